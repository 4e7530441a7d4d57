/*
 * Answers one yes-or-no query, through method e, for each model class registered in this module.
 * The only method walks a fixed chain of Class comparisons and returns false for every one of the
 * 112 listed classes. Any other class, including a subclass of a listed one, falls through to the
 * final branch and ends the call with the exception built by RealmProxyMediator. The class keeps
 * no state, so calls need no particular order and share nothing between them.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;

/**
 * RealmModule comes from Realm's annotations package and is applied to the mediator class itself;
 * the members below do not read it.
 */
@io.realm.annotations.RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Tests the argument against each listed class in turn with equals, returning on the first
     * match. Every match returns false, so the answer never depends on which branch matched, only
     * on whether any did. For example, a call with LiveTask fails 34 comparisons, matches the 35th
     * and returns false. A call with a class missing from the chain fails all 112 comparisons and
     * then throws. A null argument fails on the very first comparison with a NullPointerException,
     * because equals is called on the argument itself. A model class added to the module needs its
     * own branch here, or this method will throw for it.
     */
    @Override
    public <E extends RealmModel> boolean e(Class<E> clazz) {
        // Class does not override equals, so each test is an identity check on the exact class
        // object. A subclass or a proxy type of a listed model does not match and reaches the
        // exception at the end.
        if (clazz.equals(com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.imagereference.MetaImageReference.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.form.RealmFormEvent.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmNavigationObject.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaDateMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaPriceRange.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductInfo.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaCategory.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProduct.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaPricingData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.auth.RealmUserProjects.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.auth.RealmProject.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmString.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSnapshotImage.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveDateMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveBarcodeMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveTextAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveNumericAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveImageMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSnapshotTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LivePriceTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveQuestionImage.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveStoreTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveQuestion.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LivePriceMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSession.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveNumberMetric.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveImage.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveAnswerImage.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSurveyTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmVisit.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmInt.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmUserImage.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmSubTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskPreferences.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmProjectPreferences.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmSession.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmFormData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmRoute.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmUser.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStoreTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmCycle.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmProbesRange.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmMetadata.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.LiveTaskFeedback.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStore.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaVisitType.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmEntity.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmSalesRepData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmUserRoutes.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskArea.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStoreType.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmRule.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadCommon.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadScene.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadSession.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadForm.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadProbe.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadPrice.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadTaskList.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadUserResponse.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmAnswer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmSurveyTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmSurveyToQuestions.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmQuestionsContainer.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmQuestion.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmSurveyData.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmStoreSurveyInfo.class)) {
            return false;
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmUserAnswer.class)) {
            return false;
        } else {
            // The exception object comes from the static helper on RealmProxyMediator, receives
            // the rejected class as its argument, and is thrown here, so no value is returned for
            // that class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
