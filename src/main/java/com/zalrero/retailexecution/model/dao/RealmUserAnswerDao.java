package com.zalrero.retailexecution.model.dao;

import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.model.survey.RealmUserImage;

import app.realm.proxy.b3;
import app.realm.proxy.p_2;
import app.realm.proxy.z1;

import io.realm.RealmQuery;

public class RealmUserAnswerDao {

    public static void save(RealmUserAnswer userAnswer) {
        z1 realm = z1.v();
        // The answered flag is set inside the callback passed to a, right before the answer is
        // handed to d.
        realm.a(r -> {
                    userAnswer.setAnswered(true);
                    realm.d(userAnswer);
                }
        );

        // Closed only after a returns, so the callback runs while this instance is open.
        realm.close();
    }

    /**
     * The caller owns this instance and its closing; this overload does not close it.
     */
    public static void save(z1 realm, RealmUserAnswer userAnswer) {
        realm.a(r -> {
                    userAnswer.setAnswered(true);
                    r.d(userAnswer);
                }
        );
    }

    public static void delete(String sessionId, String storeId, String storeTaskId, String realmUserAnswerQuestionUniqueId) {
        z1 realm = z1.v();
        // The lookup uses the outer instance, not r, and runs within the callback passed to a.
        realm.a(r -> {
            b3<RealmUserAnswer> realmUserAnswers = findAll(realm, sessionId, storeId, storeTaskId, realmUserAnswerQuestionUniqueId);

            // e is called only on a non-empty result.
            if (!realmUserAnswers.isEmpty()) {
                realmUserAnswers.e();
            }
        });
        realm.close();
    }

    public static void deleteAll() {
        z1 realm = z1.v();
        realm.a(r -> {
            realm.d();
            // Only RealmUserAnswer objects are targeted; RealmUserImage objects are left alone.
            realm.p.c(RealmUserAnswer.class).b();
        });
        realm.close();
    }

    /**
     * Answers and images share "taskInstanceId", and both are handled in one callback given to a.
     */
    public static void deleteByStoreTaskId(z1 realm, String storeTaskInstanceId) {
        realm.a(r -> {
            r.d();
            RealmQuery<RealmUserAnswer> query = new RealmQuery<>(r, RealmUserAnswer.class);
            query.b("taskInstanceId", storeTaskInstanceId, p_2.SENSITIVE);
            query.d().e();

            r.d();
            RealmQuery<RealmUserImage> queryImages = new RealmQuery<>(r, RealmUserImage.class);
            queryImages.b("taskInstanceId", storeTaskInstanceId, p_2.SENSITIVE);
            queryImages.d().e();
        });
    }

    /**
     * All four filters use p_2.SENSITIVE, so ids must match in letter case.
     */
    public static b3<RealmUserAnswer> findAll(z1 realm, String sessionId, String storeId, String storeTaskId, String realmUserAnswerQuestionUniqueId) {
        realm.d();
        RealmQuery<RealmUserAnswer> query = new RealmQuery<>(realm, RealmUserAnswer.class);
        query.b("storeId", storeId, p_2.SENSITIVE);
        query.b("sessionId", sessionId, p_2.SENSITIVE);
        query.b("taskInstanceId", storeTaskId, p_2.SENSITIVE);
        query.b("questionId", realmUserAnswerQuestionUniqueId, p_2.SENSITIVE);
        return query.d();
    }

    public static b3<RealmUserAnswer> findAll(z1 realm, String storeId, String storeTaskId) {
        realm.d();
        RealmQuery<RealmUserAnswer> query = new RealmQuery<>(realm, RealmUserAnswer.class);
        query.b("storeId", storeId, p_2.SENSITIVE);
        query.b("taskInstanceId", storeTaskId, p_2.SENSITIVE);
        return query.d();
    }

    /**
     * Builds the same query as the two-key findAll but ends with e instead of d.
     */
    public static b3<RealmUserAnswer> findAsync(z1 realm, String storeId, String storeTaskId) {
        realm.d();
        RealmQuery<RealmUserAnswer> query = new RealmQuery<>(realm, RealmUserAnswer.class);
        query.b("storeId", storeId, p_2.SENSITIVE);
        query.b("taskInstanceId", storeTaskId, p_2.SENSITIVE);
        return query.e();
    }

    /**
     * True when the count for the session, store and task is above zero.
     */
    public static boolean anyAnswered(z1 realm, String sessionId, String storeId, String storeTaskId) {
        return getUserAnswersCount(realm, sessionId, storeId, storeTaskId) > 0;
    }

    /**
     * True when the four-key findAll result is not empty.
     */
    public static boolean questionAnswered(z1 realm, String sessionId, String storeId, String storeTaskId, String realmUserAnswerQuestionUniqueId) {
        return !findAll(realm, sessionId, storeId, storeTaskId, realmUserAnswerQuestionUniqueId).isEmpty();
    }

    public static int getUserAnswersCount(z1 realm, String sessionId, String storeId, String storeTaskId) {
        realm.d();
        RealmQuery<RealmUserAnswer> query = new RealmQuery<>(realm, RealmUserAnswer.class);
        query.b("storeId", storeId, p_2.SENSITIVE);
        query.b("sessionId", sessionId, p_2.SENSITIVE);
        query.b("taskInstanceId", storeTaskId, p_2.SENSITIVE);
        query.a("questionId", new String[0]);

        // The result of b is narrowed to int.
        return (int) query.b();
    }
}
