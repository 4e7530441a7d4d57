/*
 * Supplies ViewPager2 with one survey question page for each RealmQuestion in the list.
 * createFragment asks QuestionFragmentFactory for the fragment of the question at a position,
 * gives it the store, session and task instance ids passed to the constructor plus the question's
 * own id and task id, and caches it in fragmentList under that position. The question list and the
 * constructor ids are shared by every page built.
 */
package com.zalrero.retailexecution.ui.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalrero.retailexecution.model.survey.QuestionFragmentFactory;
import com.zalrero.retailexecution.model.survey.RealmQuestion;
import com.zalrero.retailexecution.ui.custom.SurveyPagerView;
import com.zalrero.retailexecution.ui.fragment.survey.QuestionFragment;

import java.util.HashMap;
import java.util.List;

public class RealmSectionsPagerAdapter extends FragmentStateAdapter {

    public  List<RealmQuestion> questions ;
    public String storeId, sessionId, taskInstanceId;
    public SurveyPagerView surveyPagerView;

    /**
     * Maps a page position to the fragment last built for it; an entry is overwritten when its
     * page is rebuilt and is never removed here.
     */
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, QuestionFragment> fragmentList = new HashMap<>();

    public RealmSectionsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<RealmQuestion> questions, SurveyPagerView surveyPagerView,
                                     String storeId, String sessionId, String taskInstanceId) {
        super(fragmentManager, lifecycle);
        this.questions = questions;
        this.surveyPagerView = surveyPagerView;
        this.storeId = storeId;
        this.sessionId = sessionId;
        this.taskInstanceId = taskInstanceId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // A position of -1 returns whatever is cached for page 0 without building anything.
        if(position == -1){
            return fragmentList.get(0);
        }

        // A cached position returns the same fragment instance while the pager holds it, so the
        // activity's lookups reach the shown page. A page the pager has removed is built anew.
        if (fragmentList.containsKey(position) && fragmentList.get(position).isAdded()) {
            return fragmentList.get(position);
        } else {
            // The question is read directly by index, so the position must lie within the list.
            RealmQuestion visitSection = questions.get(position);
            QuestionFragment fragment = QuestionFragmentFactory.getFragment(visitSection, surveyPagerView,position);
            fragment.setStoreId(storeId);
            fragment.setSessionId(sessionId);
            fragment.setQuestionId(visitSection.getId());
            fragment.setTaskInstanceId(taskInstanceId);
            fragment.setTaskId(visitSection.getTaskId());
            fragmentList.put(position, fragment);
            return fragment;
        }
    }

    @Override
    public int getItemCount() {
        // A null question list gives a pager with no pages.
        if (questions != null) {
            return questions.size();
        } else {
            return 0;
        }
    }
}
