/*
 * Drives the header shown above one survey question: it fills the title, mandatory marker, bottom
 * line colour, snapshot button, answer count and image roller from a SurveyQuestion and the views
 * the caller passes in. The constructor wires a one-time layout check and an expand/collapse
 * toggle for long titles. initViews sets the starting state, after which initImageRoller and
 * updateCountView change the roller and the count. setNavigationParameters changes what later
 * roller deletions send.
 */
package com.zalrero.retailexecution.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.common.RollerItem;
import com.zalrero.retailexecution.model.survey.SurveyQuestion;
import com.zalrero.retailexecution.ui.widgets.ImageRoller;
import com.zalrero.retailexecution.util.TXLog;

import app.ui.roller.NoOpRollerListener;

import java.util.List;

public class QuestionHeader {

  public static final String TAG = "QuestionHeader";

  /**
   * Answer position passed to onSnapshotOpenEvent when the header's snapshot button is tapped,
   * since that tap has no answer behind it.
   */
  public static final int NO_ANSWER_POSITION = -1;

  public Context context;

  public SurveyQuestion surveyQuestion;
  public TextView tvHeaderCount;
  public TextView tvMandatory;
  public View viewHeaderLine;
  public final TextView tvHeaderTitle;
  /**
   * Read when a roller item is deleted, not when the roller is set up, so a later
   * setNavigationParameters call affects later deletions.
   */
  public NavigationParameters navigationParameters;
  public ImageButton ibOpenSnapshot;
  public ImageRoller imageRoller;

  public SurveyPagerView surveyPagerView;
  public String questionId;

  public QuestionHeader(Context context, SurveyQuestion surveyQuestion, TextView tvHeaderCount, TextView tvMandatory, View viewHeaderLine,
                        final TextView tvHeaderTitle, final ImageButton ibOpenSnapshot, final ImageButton btnToggleText, ImageRoller imageRoller,
                        SurveyPagerView surveyPagerView, String questionId, NavigationParameters navigationParameters) {

    this.context = context;
    this.surveyQuestion = surveyQuestion;
    this.tvHeaderCount = tvHeaderCount;
    this.tvMandatory = tvMandatory;
    this.viewHeaderLine = viewHeaderLine;
    this.tvHeaderTitle = tvHeaderTitle;
    this.navigationParameters = navigationParameters;
    // Runs on every layout pass but acts only on the first. It reads the text the title's Layout
    // holds. If that text is non-empty and differs from the question title, it is written back as
    // the title text. Otherwise the toggle button is hidden.
    tvHeaderTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      public boolean wasTextSet = false;

      @Override
      public void onGlobalLayout() {
        if (wasTextSet) return;

        wasTextSet = true;
        String text = null;
        try {
          // If getLayout() returns null, the exception is caught and text stays null, so the
          // toggle button is hidden.
          text = tvHeaderTitle.getLayout().getText().toString();
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (!TextUtils.isEmpty(text) && !text.equals(surveyQuestion.getTitle())) {
          tvHeaderTitle.setText(text);
        } else {
          //hide button
          btnToggleText.setVisibility(View.GONE);
        }
      }
    });
    this.ibOpenSnapshot = ibOpenSnapshot;
    this.imageRoller = imageRoller;
    this.surveyPagerView = surveyPagerView;
    this.questionId = questionId;
    // Switches between unlimited lines and a 3-line limit, depending on whether maxLines is
    // already unlimited. Either way the full question title is set again, replacing any text the
    // layout listener stored.
    btnToggleText.setOnClickListener(v -> {
      if (tvHeaderTitle.getMaxLines() != Integer.MAX_VALUE) {
        // set no limit
        tvHeaderTitle.setMaxLines(Integer.MAX_VALUE);
        //set icon
        btnToggleText.setImageResource(R.drawable.long_text_question_with_condenser);
        tvHeaderTitle.setText(surveyQuestion.getTitle());
      } else {
        //set to 3 lines
        tvHeaderTitle.setMaxLines(3);
        //set icon
        btnToggleText.setImageResource(R.drawable.long_text_question_with_expander);
        tvHeaderTitle.setText(surveyQuestion.getTitle());
      }
    });
  }

  /**
   * INVISIBLE and GONE both count as hidden here and in isImageRollerHidden.
   */
  private boolean isCheckedQuestionCountHidden() {
    return tvHeaderCount.getVisibility() != View.VISIBLE;
  }

  private boolean isImageRollerHidden() {
    return imageRoller.getVisibility() != View.VISIBLE;
  }

  /**
   * Does nothing without a roller view. Otherwise it shows the roller with its header background
   * if hidden, then loads the items. A long-press delete asks the roller to remove the item using
   * the navigation parameters current at that moment.
   */
  public void initImageRoller(List<RollerItem> rollerItemList) {
    if (imageRoller != null) {
      if (isImageRollerHidden()) {
        imageRoller.setVisibility(View.VISIBLE);
        imageRoller.setBackgroundColor(ContextCompat.getColor(context, R.color.header_roller_fill_background));
      }
      imageRoller.init(rollerItemList, NoOpRollerListener.INSTANCE, new ImageRoller.OnRollerItemLongSelectionListener() {
        @Override
        public void onRollerItemDelete(int position) {
          imageRoller.requestToRemoveItem(position, navigationParameters);
        }

        @Override
        public void onRollerItemLongClick(int position) {
          TXLog.d(TAG, "onRollerItemLongClick");
        }
      }, false);
      imageRoller.checkAndHideEmptyImageRoller();
    }
  }

  /**
   * Each view may be null and is then skipped, but surveyQuestion must not be null. A null or
   * empty title becomes an empty string. The roller starts GONE until initImageRoller shows it.
   */
  public void initViews() {
    if (tvHeaderCount != null) {
      // INVISIBLE rather than GONE keeps the count's space, so the header does not shift when a
      // count appears.
      tvHeaderCount.setVisibility(View.INVISIBLE);
    }

    if (tvHeaderTitle != null) {
      if (!TextUtils.isEmpty(surveyQuestion.getTitle())) {
        tvHeaderTitle.setText(surveyQuestion.getTitle());
      } else {
        tvHeaderTitle.setText("");
      }
    }

    if (surveyQuestion.isMandatory()) {
      if (tvMandatory != null) {
        tvMandatory.setVisibility(View.VISIBLE);
      }
      if (viewHeaderLine != null) {
        viewHeaderLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
      }
    } else {
      if (tvMandatory != null) {
        tvMandatory.setVisibility(View.GONE);
      }
      if (viewHeaderLine != null) {
        viewHeaderLine.setBackgroundColor(ContextCompat.getColor(context, R.color.question_header_bottom_line));
      }
    }

    if (surveyQuestion.showImageInHeader()) {
      if (ibOpenSnapshot != null) {
        ibOpenSnapshot.setVisibility(View.VISIBLE);
        ibOpenSnapshot.setOnClickListener(v -> {
          if (surveyPagerView != null) {
            surveyPagerView.onSnapshotOpenEvent(NO_ANSWER_POSITION, questionId, null);
          }
        });
      }
    } else {
      if (ibOpenSnapshot != null) {
        ibOpenSnapshot.setVisibility(View.GONE);
      }
    }
    if (imageRoller != null) {
      imageRoller.setVisibility(View.GONE);
    }
  }

  public void setNavigationParameters(NavigationParameters navigationParameters) {
    this.navigationParameters = navigationParameters;
  }

  /**
   * Positive counts are shown and zero or negative ones hidden. For example, 3 shows "3", then 0
   * makes the view invisible while it keeps the old text.
   */
  public void updateCountView(int count) {
    if (tvHeaderCount != null) {
      if (count > 0) {
        if (isCheckedQuestionCountHidden()) {
          tvHeaderCount.setVisibility(View.VISIBLE);
        }

        tvHeaderCount.setText(String.valueOf(count));
      } else if (tvHeaderCount.getVisibility() == View.VISIBLE) {
        tvHeaderCount.setVisibility(View.INVISIBLE);
      }
    }
  }

}
