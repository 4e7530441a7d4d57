/*
 * Multiple-choice question page that loads answer definitions for the question and marks as
 * checked those with an answered record. It builds list items that carry each answer's snapshot
 * paths and shows them in a RecyclerView. Check and uncheck events arrive through EventBus, which
 * is registered sticky while the page is resumed, and any event whose page position does not match
 * this page is ignored. Each event updates chosenIdsList and the header count, then rewrites the
 * stored answers. Search filters the cached item list and rebuilds the adapter.
 */
package com.zalrero.retailexecution.ui.fragment.survey.multi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.RollerItemsList;
import com.zalrero.retailexecution.eventbus.SurveyQuestionCheckEvent;
import com.zalrero.retailexecution.eventbus.SurveyQuestionOpenCameraEvent;
import com.zalrero.retailexecution.eventbus.SurveyQuestionUnCheckedEvent;
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao;
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao;
import com.zalrero.retailexecution.model.survey.RealmAnswer;
import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.model.survey.RealmUserImage;
import com.zalrero.retailexecution.model.survey.SingleRadioSelectionSurveyQuestion;
import com.zalrero.retailexecution.model.survey.SurveyQuestion;
import com.zalrero.retailexecution.model.survey.SurveyQuestionItem;
import com.zalrero.retailexecution.ui.adapter.MultiSelectionQuestionsAdapter;
import com.zalrero.retailexecution.ui.custom.QuestionHeader;
import com.zalrero.retailexecution.ui.custom.SurveyPagerView;
import com.zalrero.retailexecution.ui.fragment.survey.QuestionFragment;
import com.zalrero.retailexecution.ui.widgets.ImageRoller;

import de.greenrobot.event.EventBus;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MultiSelectionFragment extends QuestionFragment implements MultiSelectionViewListener {

	public static final String TAG = MultiSelectionFragment.class.getSimpleName();

	public RecyclerView rvSurveyQuestions;
	public MultiSelectionQuestionsAdapter surveyQuestionsAdapter;
	/**
	 * Tracks the header count. It is set to the set's size on check and decremented on uncheck.
	 */
	public int checkQuestionsCount;
	/**
	 * A set, so checking the same answer twice keeps a single id.
	 */
	public HashSet<String> chosenIdsList;
	/**
	 * Compared with the position carried by each event so that only this page reacts.
	 */
	public int positionInViewPager;
	/**
	 * The unfiltered items, which searchAnswers filters from.
	 */
	public List<SurveyQuestionItem> surveyAnswers;

	/**
	 * Seeds the chosen ids from stored records. It uses defaultRealm, so it must run after the
	 * base onCreateView has opened it.
	 */
	private void initChosenList() {
		this.chosenIdsList = new HashSet<>();
		List<RealmUserAnswer> currentUserAnswers = RealmUserAnswerDao.findAll(defaultRealm, sessionId, storeId, taskInstanceId, questionId);
		for (RealmUserAnswer answer : currentUserAnswers) {
			chosenIdsList.add(answer.getAnswerId());
		}
	}

	/**
	 * The session, store, task and task instance ids are not set here, so callers must set them
	 * before the view is created.
	 */
	public static MultiSelectionFragment newInstance(final int positionInViewPager,
													 final SurveyQuestion question,
													 final SurveyPagerView surveyPagerView,
													 final String questionId,
													 Boolean showSearch) {

		MultiSelectionFragment fragment = new MultiSelectionFragment();
		fragment.surveyQuestion = question;
		fragment.surveyPagerView = surveyPagerView;
		fragment.questionId = questionId;
		fragment.positionInViewPager = positionInViewPager;
		fragment.chosenIdsList = new HashSet<>();
		fragment.showSearch = showSearch;

		return fragment;
	}

	/**
	 * An answer counts as answered only when a stored record exists and reports itself answered.
	 * Each answered answer is replayed through onChecked, which updates the count and rewrites the
	 * stored answers. For answers A, B and C where only B is answered, B is added to the set, the
	 * header shows the set's size, and B's item is built checked.
	 */
	public void getAllQuestionAnswerSurvey() {
		List<RealmUserImage> userImages;
		RealmResults<RealmAnswer> answers = getAnswers(metadataRealm);

		surveyAnswers = new ArrayList<>();
		if (!answers.isEmpty()) {
			for (Iterator iterator = answers.iterator(); iterator.hasNext(); ) {
				RealmAnswer answer = (RealmAnswer) iterator.next();

				List<String> answerImages = new ArrayList<>();
				RealmUserAnswer userAnswer = getUserAnswer(defaultRealm, answer.getId());
				boolean isAnswered = userAnswer != null && userAnswer.isAnswered();

				if (isAnswered) {
					// The event carries this page's own position, so onChecked always accepts it.
					onChecked(new SurveyQuestionCheckEvent(positionInViewPager, questionId, answer.getId()));
				}

				// Answers without snapshots get an empty image list.
				if (answer.isSnapshotEnable()) {
					userImages = RealmUserImagesDao.findAll(defaultRealm, taskInstanceId, questionId, answer.getId());
					for (RealmUserImage userImage : userImages) answerImages.add(userImage.getAnswerImageFilePath());

				}

				// This local variable hides the field of the same name.
				SingleRadioSelectionSurveyQuestion surveyQuestion = new SingleRadioSelectionSurveyQuestion(questionId, answer.getAnswerText(), answer.getId(), isAnswered, answer.isSnapshotEnable(), new RollerItemsList(answerImages).getRollerItems(), null);
				surveyAnswers.add(surveyQuestion);
			}
		}
		// Runs even with no answers, which installs an adapter over an empty list.
		updateMultiFragmentAdapter(surveyAnswers);
	}

	@Override
	public List<RealmCurrentAnswerInfo> getCurrentAnswerInfo() {
		List<RealmCurrentAnswerInfo> currentAnswers = new ArrayList<>();
		for (String answerId : chosenIdsList) {
			currentAnswers.add(new RealmCurrentAnswerInfo(answerId, null, 0));
		}
		return currentAnswers;
	}

	@Override
	public List<String> getCurrentUserAnswer() {
		return new ArrayList<>(chosenIdsList);
	}

	public MultiSelectionQuestionsAdapter getSurveyQuestionsAdapter() {
		return surveyQuestionsAdapter;
	}

	@Override
	public boolean hasAnswer() {
		return getCurrentUserAnswer() != null && !getCurrentUserAnswer().isEmpty();
	}

	@Override
	public boolean isMandatory() {
		// A missing question counts as not mandatory.
		return surveyQuestion != null && surveyQuestion.isMandatory();
	}

	@Override
	public void onChecked(final SurveyQuestionCheckEvent checkEvent) {
		if (checkEvent.getSurveyFragmentPosition() == positionInViewPager) {
			chosenIdsList.add(checkEvent.getAnswerId());
			// Checking an id that is already chosen leaves the count unchanged.
			checkQuestionsCount = chosenIdsList.size();
			questionHeader.updateCountView(checkQuestionsCount);

			// Checks are saved with singleSelection true and unchecks with false.
			boolean singleSelection = true;
			onUserFilledData(singleSelection);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Must come first because it opens both Realms and reads navigationParameters, which the
		// header and the queries use.
		super.onCreateView(inflater, container, savedInstanceState);

		View parentView = inflater.inflate(R.layout.fragment_survey_selection, container, false);
		questionHeader = new QuestionHeader(getActivity(), surveyQuestion, (TextView) parentView.findViewById(R.id.tv_header_count),
			(TextView) parentView.findViewById(R.id.tv_mandatory), parentView.findViewById(R.id.view_header_line),
			(TextView) parentView.findViewById(R.id.tv_header_title), (ImageButton) parentView.findViewById(R.id.ib_open_snapshot),
			(ImageButton) parentView.findViewById(R.id.btn_toggle_text), (ImageRoller) parentView.findViewById(R.id.image_roller), surveyPagerView, questionId, navigationParameters);
		questionHeader.initViews();

		showSearchView(parentView);

		rvSurveyQuestions = (RecyclerView) parentView.findViewById(R.id.rv_survey_questions);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		linearLayoutManager.setSmoothScrollbarEnabled(true);

		rvSurveyQuestions.setLayoutManager(linearLayoutManager);
		rvSurveyQuestions.setHasFixedSize(true);

		// Reset before the replay in getAllQuestionAnswerSurvey, which sets it to the chosen count.
		// For example, 3 stored answered items make the header show 3.
		checkQuestionsCount = 0;

		// The chosen list is seeded before the replay, images are shown in the header next, and
		// the item list is built last.
		initChosenList();
		showImagesInHeader();
		getAllQuestionAnswerSurvey();

		return parentView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * greenrobot EventBus finds these handlers by the name onEvent and calls the one whose
	 * parameter type matches the posted event.
	 */
	public void onEvent(final SurveyQuestionCheckEvent checkEvent) {
		onChecked(checkEvent);
	}

	public void onEvent(final SurveyQuestionOpenCameraEvent cameraEvent) {
		onOpenCamera(cameraEvent);
	}

	public void onEvent(final SurveyQuestionUnCheckedEvent unCheckEvent) {
		onUnChecked(unCheckEvent);
	}

	public void onOpenCamera(final SurveyQuestionOpenCameraEvent cameraEvent) {
		if (surveyPagerView != null) {
			surveyPagerView.onSnapshotOpenEvent(cameraEvent.getQuestionPosition(), cameraEvent.getQuestionId(), cameraEvent.getAnswerId());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Events are delivered only while this page is resumed.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registering as sticky also delivers the last sticky event of each matching type.
		EventBus.getDefault().registerSticky(this);
	}

	public void onUnChecked(final SurveyQuestionUnCheckedEvent unCheckEvent) {
		if (unCheckEvent.getPositionInViewPager() == positionInViewPager) {
			// The count is decremented without checking whether the id was in the set.
			checkQuestionsCount--;
			questionHeader.updateCountView(checkQuestionsCount);
			chosenIdsList.remove(unCheckEvent.getAnswerId());

			boolean singleSelection = false;
			onUserFilledData(singleSelection);
		}
	}

	@Override
	public void searchAnswers(String query) {
		super.searchAnswers(query);
		// An empty query restores the full list.
		if (TextUtils.isEmpty(query)) {
			updateMultiFragmentAdapter(surveyAnswers);
		} else {
			List<SurveyQuestionItem> filteredAnswers = new ArrayList<>();
			for (SurveyQuestionItem answer : surveyAnswers) {
				// A case-insensitive substring match on the item text, which holds the answer text
				// set in getAllQuestionAnswerSurvey.
				if (StringUtils.containsIgnoreCase(answer.getQuestion(), query)) {
					filteredAnswers.add(answer);
				}
			}
			updateMultiFragmentAdapter(filteredAnswers);
		}
	}

	@Override
	public void updateMultiFragmentAdapter(List<SurveyQuestionItem> questionItems) {
		// Builds a new adapter on every call, so getSurveyQuestionsAdapter returns the most recent
		// one. Needs rvSurveyQuestions, which exists only after onCreateView.
		surveyQuestionsAdapter = new MultiSelectionQuestionsAdapter(positionInViewPager, getActivity(), questionItems, navigationParameters);
		rvSurveyQuestions.setAdapter(surveyQuestionsAdapter);
	}
}
