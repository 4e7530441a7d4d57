package com.zalrero.retailexecution.model.dao;

import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.model.survey.RealmUserImage;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmUserAnswerDao {

    public static void save(RealmUserAnswer userAnswer) {
        Realm realm = Realm.getDefaultInstance();
        // The answered flag is set inside the executeTransaction callback, right before the answer is
        // handed to copyToRealmOrUpdate.
        realm.executeTransaction(r -> {
                    userAnswer.setAnswered(true);
                    realm.copyToRealmOrUpdate(userAnswer);
                }
        );

        // Closed only after executeTransaction returns, so the callback runs while this instance is open.
        realm.close();
    }

    /**
     * The caller owns this instance and its closing; this overload does not close it.
     */
    public static void save(Realm realm, RealmUserAnswer userAnswer) {
        realm.executeTransaction(r -> {
                    userAnswer.setAnswered(true);
                    r.copyToRealmOrUpdate(userAnswer);
                }
        );
    }

    public static void delete(String sessionId, String storeId, String storeTaskId, String realmUserAnswerQuestionUniqueId) {
        Realm realm = Realm.getDefaultInstance();
        // The lookup uses the outer instance, not r, and runs within the executeTransaction callback.
        realm.executeTransaction(r -> {
            RealmResults<RealmUserAnswer> realmUserAnswers = findAll(realm, sessionId, storeId, storeTaskId, realmUserAnswerQuestionUniqueId);

            // deleteAllFromRealm is called only on a non-empty result.
            if (!realmUserAnswers.isEmpty()) {
                realmUserAnswers.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Only RealmUserAnswer objects are targeted; RealmUserImage objects are left alone.
            realm.delete(RealmUserAnswer.class);
        });
        realm.close();
    }

    /**
     * Answers and images share "taskInstanceId", and both are handled in one executeTransaction callback.
     */
    public static void deleteByStoreTaskId(Realm realm, String storeTaskInstanceId) {
        realm.executeTransaction(r -> {
            RealmQuery<RealmUserAnswer> query = r.where(RealmUserAnswer.class);
            query.equalTo("taskInstanceId", storeTaskInstanceId, Case.SENSITIVE);
            query.findAll().deleteAllFromRealm();

            RealmQuery<RealmUserImage> queryImages = r.where(RealmUserImage.class);
            queryImages.equalTo("taskInstanceId", storeTaskInstanceId, Case.SENSITIVE);
            queryImages.findAll().deleteAllFromRealm();
        });
    }

    /**
     * All four filters use Case.SENSITIVE, so ids must match in letter case.
     */
    public static RealmResults<RealmUserAnswer> findAll(Realm realm, String sessionId, String storeId, String storeTaskId, String realmUserAnswerQuestionUniqueId) {
        RealmQuery<RealmUserAnswer> query = realm.where(RealmUserAnswer.class);
        query.equalTo("storeId", storeId, Case.SENSITIVE);
        query.equalTo("sessionId", sessionId, Case.SENSITIVE);
        query.equalTo("taskInstanceId", storeTaskId, Case.SENSITIVE);
        query.equalTo("questionId", realmUserAnswerQuestionUniqueId, Case.SENSITIVE);
        return query.findAll();
    }

    public static RealmResults<RealmUserAnswer> findAll(Realm realm, String storeId, String storeTaskId) {
        RealmQuery<RealmUserAnswer> query = realm.where(RealmUserAnswer.class);
        query.equalTo("storeId", storeId, Case.SENSITIVE);
        query.equalTo("taskInstanceId", storeTaskId, Case.SENSITIVE);
        return query.findAll();
    }

    /**
     * Builds the same query as the two-key findAll but ends with findAllAsync instead of findAll.
     */
    public static RealmResults<RealmUserAnswer> findAsync(Realm realm, String storeId, String storeTaskId) {
        RealmQuery<RealmUserAnswer> query = realm.where(RealmUserAnswer.class);
        query.equalTo("storeId", storeId, Case.SENSITIVE);
        query.equalTo("taskInstanceId", storeTaskId, Case.SENSITIVE);
        return query.findAllAsync();
    }

    /**
     * True when the count for the session, store and task is above zero.
     */
    public static boolean anyAnswered(Realm realm, String sessionId, String storeId, String storeTaskId) {
        return getUserAnswersCount(realm, sessionId, storeId, storeTaskId) > 0;
    }

    /**
     * True when the four-key findAll result is not empty.
     */
    public static boolean questionAnswered(Realm realm, String sessionId, String storeId, String storeTaskId, String realmUserAnswerQuestionUniqueId) {
        return !findAll(realm, sessionId, storeId, storeTaskId, realmUserAnswerQuestionUniqueId).isEmpty();
    }

    public static int getUserAnswersCount(Realm realm, String sessionId, String storeId, String storeTaskId) {
        RealmQuery<RealmUserAnswer> query = realm.where(RealmUserAnswer.class);
        query.equalTo("storeId", storeId, Case.SENSITIVE);
        query.equalTo("sessionId", sessionId, Case.SENSITIVE);
        query.equalTo("taskInstanceId", storeTaskId, Case.SENSITIVE);
        query.distinct("questionId", new String[0]);

        // The count is narrowed to int.
        return (int) query.count();
    }
}
