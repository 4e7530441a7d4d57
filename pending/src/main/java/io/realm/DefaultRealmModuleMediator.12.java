/*
 * Raises an exception naming the model class of a given Realm object, for one operation of a
 * mediator class that extends s. The single method reads the runtime class of realmObject, steps
 * up exactly one level to its superclass, and compares that Class against a fixed list of model
 * classes, one after another. The first match throws whatever s.c builds from that model's fully
 * qualified name. If nothing matches, whatever s.g builds from the Class object itself is thrown.
 * No path returns normally, and the class keeps no state between calls, so callers need no call
 * order.
 */
package io.realm;

import g.c.pc.r;
import g.c.pc.s;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.z1;

import io.realm.annotations.RealmModule;
import java.util.Map;
import java.util.Set;

/**
 * The Realm module annotation marks this class as a module for the Realm library. The class
 * declares no fields, so each call depends only on its arguments.
 */
@RealmModule
public class DefaultRealmModuleMediator extends s {

    // Throws for every known model class (none of them is embedded) and for unknown ones.
    @Override
    public <E extends r2> void a(z1 realm, E nativeRow, E realmObject,
                                 Map<r2, r> cache,
                                 Set<u0> portBuffer) {
        // Only the superclass of realmObject's runtime class decides which exception is built.
        // Example: for an instance of a class P declared as P extends RealmString, superClass is
        // RealmString, and the RealmString branch below throws with that name. A deeper subclass,
        // or a listed model instantiated directly, is judged by its own parent instead. A null
        // realmObject fails with NullPointerException on getClass, before any check runs.
        Class<?> superClass = realmObject.getClass().getSuperclass();

        // Class.equals compares identity, so a branch matches only the very Class object of its
        // literal. A class with the same name loaded by another class loader would not match and
        // would fall through to the final throw. Every branch ends in a throw, so at most one
        // branch runs per call and the later tests are skipped after a match.
        if (superClass.equals(com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData.class)) {
            // The name string is written out separately from the class literal in the test above,
            // and the two must be kept identical by hand. Renaming or moving a model means editing
            // both, or the exception will carry a stale name.
            throw s.c("com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData");
        }
        // MetaImageReference and MetaImageReferenceClusterData, in the next branch, are tested as
        // two separate classes. Even if one extended the other, an object would match only the
        // branch for its direct superclass.
        if (superClass.equals(com.zalrero.retailexecution.model.imagereference.MetaImageReference.class)) {
            throw s.c("com.zalrero.retailexecution.model.imagereference.MetaImageReference");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData.class)) {
            throw s.c("com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData");
        }
        // RealmFormEvent and RealmNavigationObject, below, sit in different packages from their
        // neighbours. Package plays no part in the test, only the identity of the Class object.
        if (superClass.equals(com.zalrero.retailexecution.model.form.RealmFormEvent.class)) {
            throw s.c("com.zalrero.retailexecution.model.form.RealmFormEvent");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.RealmNavigationObject.class)) {
            throw s.c("com.zalrero.retailexecution.model.RealmNavigationObject");
        }
        // The manual collection models run from here through MetaStoreProductHuntData. To add a
        // model, insert a branch with a matching class literal and name string anywhere before the
        // final throw. Because the listed classes are distinct, their order only changes how many
        // comparisons run, never which exception is built.
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaDateMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaDateMetric");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaPriceRange.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaPriceRange");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric");
        }
        // MetaProductsRequestData, MetaProductInfo and, later, MetaProduct share a name prefix but
        // cannot clash, because the match is on Class identity and not on a name prefix.
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductInfo.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaProductInfo");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaCategory.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaCategory");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric");
        }
        // MetaProductsHuntMetrics here and MetaStoreProductHuntMetrics, tested much later in a
        // different package, are separate classes. Each throws with its own name string.
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaProduct.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaProduct");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaPricingData.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaPricingData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData.class)) {
            throw s.c("com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData");
        }
        // The two auth models come next. As with every branch, the string passed to s.c repeats
        // the literal's fully qualified name, so the thrown value identifies the model without
        // consulting the Class object.
        if (superClass.equals(com.zalrero.retailexecution.model.auth.RealmUserProjects.class)) {
            throw s.c("com.zalrero.retailexecution.model.auth.RealmUserProjects");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.auth.RealmProject.class)) {
            throw s.c("com.zalrero.retailexecution.model.auth.RealmProject");
        }
        // UserDashboardsData and UserDashboardItem are tested separately. An object of a class
        // extending UserDashboardItem throws here with the item's name, not the dashboards data
        // name.
        if (superClass.equals(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData.class)) {
            throw s.c("com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class)) {
            throw s.c("com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem");
        }
        // RealmString appears between unrelated groups. Its position has no effect on matching,
        // since each test stands alone and is checked in source order only until one succeeds.
        if (superClass.equals(com.zalrero.retailexecution.model.RealmString.class)) {
            throw s.c("com.zalrero.retailexecution.model.RealmString");
        }
        // The four feedback models follow. A class extending MetaFeedbackAnswer matches only the
        // MetaFeedbackAnswer branch, even though MetaFeedbackTypeAnswer is tested just before it.
        if (superClass.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackData.class)) {
            throw s.c("com.zalrero.retailexecution.model.feedback.MetaFeedbackData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder.class)) {
            throw s.c("com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder");
        }
        // The live models run from here through LiveSurveyTask. Example: an object whose class
        // directly extends LiveAnswer passes the earlier live tests and throws at the LiveAnswer
        // branch. One whose class extends LiveNumericAnswer stops earlier, at its own branch, even
        // if LiveNumericAnswer itself extends LiveAnswer.
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveSnapshotImage.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveSnapshotImage");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveDateMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveDateMetric");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveBarcodeMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveBarcodeMetric");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveTextAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveTextAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveNumericAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveNumericAnswer");
        }
        // LiveAnswer is tested after several answer classes with similar names. Only an object
        // whose direct superclass is LiveAnswer itself reaches this throw.
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveImageMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveImageMetric");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveSnapshotTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveSnapshotTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LivePriceTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LivePriceTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveQuestionImage.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveQuestionImage");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveStoreTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveStoreTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveQuestion.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveQuestion");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LivePriceMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LivePriceMetric");
        }
        // LiveSession and RealmSession, in the metadata block, are different classes. Each branch
        // names its own fully qualified class, so the two exceptions can be told apart by their
        // names.
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveSession.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveSession");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveNumberMetric.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveNumberMetric");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveImage.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveImage");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveAnswerImage.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveAnswerImage");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.live.LiveSurveyTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.live.LiveSurveyTask");
        }
        // RealmVisit and RealmInt, next, are listed outside any package group. A new top-level
        // model can be added in the same way, as long as its branch comes before the final throw.
        if (superClass.equals(com.zalrero.retailexecution.model.RealmVisit.class)) {
            throw s.c("com.zalrero.retailexecution.model.RealmVisit");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.RealmInt.class)) {
            throw s.c("com.zalrero.retailexecution.model.RealmInt");
        }
        // RealmUserImage belongs to the survey package but is tested here, well before the other
        // survey models. The list is not grouped strictly by package, so search the whole method
        // when checking whether a model is already covered.
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmUserImage.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmUserImage");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics.class)) {
            throw s.c("com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics");
        }
        // The metadata models run from here through RealmRule. Adding a duplicate branch for a
        // class already listed would never run, because the earlier branch throws first.
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmSubTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmSubTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmTaskPreferences.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmTaskPreferences");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmProjectPreferences.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmProjectPreferences");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds");
        }
        // RealmSession is matched by identity, so it cannot be confused with LiveSession or
        // RealmUploadSession, which are tested elsewhere in the list.
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmSession.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmSession");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmFormData.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmFormData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmRoute.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmRoute");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmUser.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmUser");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmStoreTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmStoreTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmCycle.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmCycle");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmProbesRange.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmProbesRange");
        }
        // RealmMetadata and RealmMetadataPreferences, near the end of this block, are separate
        // checks. An object of a class extending RealmMetadata matches only this branch.
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmMetadata.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmMetadata");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.LiveTaskFeedback.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.LiveTaskFeedback");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmStore.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmStore");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.MetaVisitType.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.MetaVisitType");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmEntity.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmEntity");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmSalesRepData.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmSalesRepData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmUserRoutes.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmUserRoutes");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmTaskArea.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmTaskArea");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmStoreType.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmStoreType");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.metadata.RealmRule.class)) {
            throw s.c("com.zalrero.retailexecution.model.metadata.RealmRule");
        }
        // The upload models run from here through RealmUploadUserResponse. If RealmUploadScene or
        // another upload model extended RealmUploadCommon, an object of a class extending
        // RealmUploadScene would still match only the RealmUploadScene branch, because just one
        // level of superclass is read.
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadCommon.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadCommon");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadScene.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadScene");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadSession.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadSession");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadForm.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadForm");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadProbe.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadProbe");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadPrice.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadPrice");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadTaskList.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadTaskList");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.upload.RealmUploadUserResponse.class)) {
            throw s.c("com.zalrero.retailexecution.model.upload.RealmUploadUserResponse");
        }
        // MaskingCoordinates comes from a remote package rather than a model package. Any class
        // can appear in this list, whatever its package, and it is compared the same way.
        if (superClass.equals(com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates.class)) {
            throw s.c("com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates");
        }
        // The remaining survey models run from here through RealmUserAnswer. RealmAnswer and
        // RealmUserAnswer are distinct classes with distinct name strings.
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmAnswer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmSurveyTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmSurveyTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmSurveyToQuestions.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmSurveyToQuestions");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmQuestionsContainer.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmQuestionsContainer");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmQuestion.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmQuestion");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmSurveyData.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmSurveyData");
        }
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmStoreSurveyInfo.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmStoreSurveyInfo");
        }
        // This is the last listed model. A model added to the module without its own branch skips
        // past this point and is reported through the final throw instead of s.c.
        if (superClass.equals(com.zalrero.retailexecution.model.survey.RealmUserAnswer.class)) {
            throw s.c("com.zalrero.retailexecution.model.survey.RealmUserAnswer");
        }
        // Reached only when superClass matches none of the listed classes. Examples are a class
        // outside the module, or an instance of a listed model itself, unless the parent of that
        // model is also listed. Unlike the branches above, this call receives the Class object
        // rather than a name string.
        throw s.g(superClass);
    }
}
