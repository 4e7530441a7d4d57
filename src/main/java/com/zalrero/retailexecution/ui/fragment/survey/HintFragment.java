/*
 * Shows a survey hint that closes when the user taps anywhere on its container or on an underlined
 * "don't show again" label; both call the listener's onCloseHint. The label also saves a
 * preference that hides the hint before closing. The listener is set only in newInstance, so a
 * fragment the framework recreates through its no-argument constructor has a null listener, and
 * both handlers check for that.
 */
package com.zalrero.retailexecution.ui.fragment.survey;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.util.Preferences;

public class HintFragment extends Fragment {

	/**
	 * Public and not kept in the arguments Bundle, so it survives only as long as this instance
	 * does.
	 */
	public OnHintInteractionListener hintInteractionListener;

	public static HintFragment newInstance(OnHintInteractionListener listener) {
		HintFragment hintFragment = new HintFragment();
		hintFragment.hintInteractionListener = listener;
		return hintFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_survey_last_question_hint, container, false);
		RelativeLayout rlHintContainer = (RelativeLayout) view.findViewById(R.id.rl_hint);
		rlHintContainer.setOnClickListener(v -> {
			if (hintInteractionListener != null) hintInteractionListener.onCloseHint();
		});
		TextView tvHintHide = (TextView) view.findViewById(R.id.tv_dont_show_me_again);
		SpannableString spannableString = new SpannableString(getString(R.string.survey_submit_hint_hide));
		// Underlines the whole string, from index 0 to its length, with no span flags.
		spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
		tvHintHide.setText(spannableString);
		tvHintHide.setOnClickListener(v -> {
			// The preference is written before the listener runs, so it is saved even when no
			// listener is attached.
			new Preferences().setSurveyHintHidden(true);
			if (hintInteractionListener != null) hintInteractionListener.onCloseHint();
		});
		return view;
	}

	public interface OnHintInteractionListener {
		void onCloseHint();
	}
}
