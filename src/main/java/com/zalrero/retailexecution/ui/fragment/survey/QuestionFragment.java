/*
 * Abstract base for one survey question page, holding the session, store, task, task instance and
 * question ids that key every answer query. onCreateView opens a metadata Realm and the default
 * Realm and onDestroyView closes them, so the queries and onUserFilledData work only between those
 * two calls. Subclasses report the chosen answers through getCurrentAnswerInfo. onUserFilledData
 * then replaces the stored user answers for this question with them and posts a progress event.
 * The question object survives recreation as JSON in the saved state, and subclasses must assign
 * questionHeader before any method that uses it.
 */
package com.zalrero.retailexecution.ui.fragment.survey;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.common.RollerItem;
import com.zalrero.retailexecution.common.RollerItemsList;
import com.zalrero.retailexecution.eventbus.SurveyDecrementProgressEvent;
import com.zalrero.retailexecution.eventbus.SurveyIncrementProgressEvent;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao;
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao;
import com.zalrero.retailexecution.model.survey.RealmAnswer;
import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.model.survey.RealmUserImage;
import com.zalrero.retailexecution.model.survey.SurveyQuestion;
import com.zalrero.retailexecution.ui.custom.QuestionHeader;
import com.zalrero.retailexecution.ui.custom.SurveyPagerView;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;

import de.greenrobot.event.EventBus;

import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class QuestionFragment extends Fragment {

	/**
	 * Holds user answers and images, which getUserAnswer and the DAO calls read and write.
	 */
	public Realm defaultRealm;
	/**
	 * Holds answer definitions, which getAnswers reads.
	 */
	public Realm metadataRealm;
	public SurveyPagerView surveyPagerView;
	public String sessionId;
	public String storeId;
	public String taskId;
	public String taskInstanceId;
	public String questionId;
	/**
	 * Read by showSearchView to decide whether the search box is shown.
	 */
	public Boolean showSearch = false;
	public NavigationParameters navigationParameters;
	public SurveyQuestion surveyQuestion;
	/**
	 * Not assigned here, so a subclass must create it in its own onCreateView.
	 */
	public QuestionHeader questionHeader;

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskInstanceId(String taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public abstract boolean hasAnswer();

	public abstract boolean isMandatory();

	/**
	 * Return info of the answers picked as current user answer.
	 *
	 * @return List of answer info.
	 */
	public abstract List<RealmCurrentAnswerInfo> getCurrentAnswerInfo();

	/**
	 * By default this returns an empty list, meaning no selection; subclasses override it.
	 */
	public List<String> getCurrentUserAnswer() {
		return new ArrayList<>();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The saved JSON is used only when the factory has not already set the question. The key
		// must match the one written in onSaveInstanceState.
		if (savedInstanceState != null && surveyQuestion == null) {
			Gson gson = new Gson();
			surveyQuestion = gson.fromJson(savedInstanceState.getString("SurveyQuestion"), SurveyQuestion.class);
		}
		// Subclasses ignore this result and inflate their own layout.
		View parentView = super.onCreateView(inflater, container, savedInstanceState);
		metadataRealm = RealmFactory.getMetadataInstance();
		defaultRealm = Realm.getDefaultInstance();

		// Needs an attached activity whose intent extras hold the navigation data.
		navigationParameters = NavigationParameters.fromBundle(getActivity().getIntent().getExtras());

		return parentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Realm objects read through these instances can no longer be used after this.
		metadataRealm.close();
		defaultRealm.close();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Gson gson = new Gson();
		outState.putString("SurveyQuestion", gson.toJson(surveyQuestion));
	}

	/**
	 * Clears the field when only a decimal point was typed, otherwise stores the filled data.
	 */
	public void onUserFillNumericData(EditText editText, CharSequence s) {
		// A lone "." clears the field and stores nothing. For example "3." is stored but "." is
		// not.
		if (TextUtils.equals(s, ".")) {
			editText.setText(null);
			// Moves the cursor to the end of the now-empty text, which is index 0.
			editText.setSelection(editText.getText().length());
		} else {
			onUserFilledData();
		}
	}

	/**
	 * The plain variant always records the answers with singleSelection set to false.
	 */
	public void onUserFilledData() {
		boolean singleSelection = false;
		onUserFilledData(singleSelection);
	}

	/**
	 * Stored answers are replaced rather than merged. If two answers are visible, the old records
	 * are deleted, two new ones are saved with indexes 0 and 1, and one increment event is posted.
	 * If none are visible, the records are only deleted and a decrement event is posted.
	 */
	public void onUserFilledData(Boolean singleSelection) {
		List<RealmCurrentAnswerInfo> currentVisibleAnswers = getCurrentAnswerInfo();

		// Delete all answer to this question from this session-store-task.
		RealmUserAnswerDao.delete(sessionId, storeId, taskInstanceId, questionId);

		// A null list and an empty list are handled the same way.
		if (currentVisibleAnswers == null || currentVisibleAnswers.isEmpty()) {
			EventBus.getDefault().post(new SurveyDecrementProgressEvent(questionId));
		} else {
			for (int i = 0; i < currentVisibleAnswers.size(); i++) {
				RealmCurrentAnswerInfo currentAnswerInfo = currentVisibleAnswers.get(i);
				// The answer info id is also used as the id of the stored record.
				String randomizedId = currentAnswerInfo.getId();

				// Create new RealmUserAnswer of that single answer.
				RealmUserAnswer storedAnswer = new RealmUserAnswer(randomizedId, sessionId, storeId, taskInstanceId, questionId, DateUtils.getCurrentTimeAsString(), currentAnswerInfo, i, singleSelection);

				RealmUserAnswerDao.save(defaultRealm, storedAnswer);
			}

			// Posted once per call, however many answers were saved.
			EventBus.getDefault().post(new SurveyIncrementProgressEvent(questionId));
		}
	}

	public void setNavigationParameters(NavigationParameters navigationParameters) {
		this.navigationParameters = navigationParameters;

		// Needs questionHeader to be set already.
		questionHeader.setNavigationParameters(navigationParameters);
	}

	/**
	 * Matches all five keys exactly and case-sensitively, and returns null when no record matches.
	 */
	public RealmUserAnswer getUserAnswer(Realm realm, String answerId) {
		RealmQuery<RealmUserAnswer> siblingsQuery = realm.where(RealmUserAnswer.class);
		siblingsQuery.equalTo("answerId", answerId, Case.SENSITIVE);
		siblingsQuery.equalTo("sessionId", sessionId, Case.SENSITIVE);
		siblingsQuery.equalTo("storeId", storeId, Case.SENSITIVE);
		siblingsQuery.equalTo("questionId", questionId, Case.SENSITIVE);
		siblingsQuery.equalTo("taskInstanceId", taskInstanceId, Case.SENSITIVE);

		return siblingsQuery.findFirst();
	}

	/**
	 * Answer definitions are keyed by taskId and storeUid, while user answers are keyed by
	 * taskInstanceId.
	 */
	public RealmResults<RealmAnswer> getAnswers(Realm metaRealm) {
		RealmQuery<RealmAnswer> realmQuery = metaRealm.where(RealmAnswer.class);
		realmQuery.equalTo("questionId", questionId, Case.SENSITIVE);
		realmQuery.equalTo("storeUid", storeId, Case.SENSITIVE);
		realmQuery.equalTo("taskId", taskId, Case.SENSITIVE);
		return realmQuery.findAll();
	}

	/**
	 * Despite its name, this converts the images to file paths and shows them in the header
	 * roller.
	 */
	public void getQuestionImages(List<RealmUserImage> questionImages) {
		List<String> photosPaths = new ArrayList<>();
		for (RealmUserImage image : questionImages) photosPaths.add(image.getAnswerImageFilePath());
		updateHeaderQuestionRoller(new RollerItemsList(photosPaths).getRollerItems());
	}

	/**
	 * Returns without doing anything when the layout has no search view.
	 */
	public void showSearchView(View parentView) {
		SearchView searchView = (SearchView) parentView.findViewById(R.id.sv_answer_search);

		if (searchView == null) {
			return;
		}

		if (showSearch) {
			searchView.setVisibility(View.VISIBLE);
			searchView.setQueryHint(AnyExtensionsKt.localize(R.string.search));
			SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextSubmit(String query) {
					// Returning false lets SearchView handle submission in its default way.
					return false;
				}

				@Override
				public boolean onQueryTextChange(String newText) {
					// Filters on every keystroke rather than on submit.
					searchAnswers(newText);
					return true;
				}
			};
			searchView.setOnQueryTextListener(queryTextListener);
		} else {
			searchView.setVisibility(View.GONE);
		}
	}

	/**
	 * A no-op hook that subclasses override to filter their answer list.
	 */
	public void searchAnswers(String query) {
	}

	public void showImagesInHeader() {
		if (surveyQuestion.showImageInHeader()) {
			List<RealmUserImage> photosList = RealmUserImagesDao.findAll(defaultRealm, taskInstanceId, questionId);
			List<RealmUserImage> questionImages = new ArrayList<>();
			for (RealmUserImage image : photosList) {
				// Only images with no answer id belong to the question itself; images with an
				// answer id belong to single answers.
				if (image.getAnswerId() == null) questionImages.add(image);
			}
			// When there are no question images the roller is left untouched, not cleared.
			if (!questionImages.isEmpty()) {
				getQuestionImages(questionImages);
			}
		}
	}

	private void updateHeaderQuestionRoller(List<RollerItem> rollerItems) {
		questionHeader.initImageRoller(rollerItems);
	}

	public void updateHeaderQuestionRollerByPhotoPaths(List<String> photosPathsList) {
		// Passes a copy so the caller's list itself is not handed to RollerItemsList.
		List<String> copyPhotosPathsList = new ArrayList<>(photosPathsList);
		updateHeaderQuestionRoller(new RollerItemsList(copyPhotosPathsList).getRollerItems());
	}
}
