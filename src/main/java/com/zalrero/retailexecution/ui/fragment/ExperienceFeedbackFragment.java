/*
 * Yes/no screen hosted by VisitFeedbackActivity. Yes logs an "ok" answer, writes an
 * EndOfVisitController record for the session and the current project, then opens the end-visit
 * screen and finishes the host. No asks the host to move to the next page. The session id is set
 * through newInstance into a plain field rather than the arguments Bundle.
 */
package com.zalrero.retailexecution.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.EndOfVisitController;
import com.zalrero.retailexecution.ui.activity.VisitFeedbackActivity;
import com.zalrero.retailexecution.util.Preferences;

public class ExperienceFeedbackFragment extends Fragment implements View.OnClickListener{

    public static final String OK = "ok";
    public String sessionId;

    public static ExperienceFeedbackFragment newInstance(String sessionId){
        ExperienceFeedbackFragment fragment = new ExperienceFeedbackFragment();
        fragment.setSessionId(sessionId);
        return fragment;
    }

    @Override
    public void onClick(View v){
        // The cast requires the host to be a VisitFeedbackActivity; any other host throws
        // ClassCastException on the first click.
        VisitFeedbackActivity mainActivity = (VisitFeedbackActivity) getActivity();
        switch (v.getId()){
            case R.id.iv_yes:
                LogsFunctions.logEventEndOfFeedbackAnswer(OK);

                String projectName = new Preferences().getProjectName();

                // Built with the "ok" answer, this fragment's session id and the project name read
                // from Preferences; it is written out before the host is replaced.
                EndOfVisitController controller = new EndOfVisitController(OK, sessionId, null, false, projectName);
                controller.writeMeToFile(false);


                // The end-visit screen is started before finish(), so the feedback activity is
                // replaced rather than just closed.
                mainActivity.startEndVisitActivity();
                mainActivity.finish();
                break;
            case R.id.iv_no:
                mainActivity.MoveNext();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_feedback, container, false).getRoot();

        ImageView yesButton = view.findViewById(R.id.iv_yes);
        ImageView noButton = view.findViewById(R.id.iv_no);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        return view;
    }

    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }
}
