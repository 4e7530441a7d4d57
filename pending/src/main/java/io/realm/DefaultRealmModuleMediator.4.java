/*
 * Answers, for a model class passed in by the caller, the literal name string paired with that
 * exact class in a long if/else chain, and throws for any class the chain does not list. The
 * single method first passes the argument to the inherited checkClass, then compares it against
 * one class per branch in a fixed order, returning at the first equal one. The class declares no
 * fields, so calls may come in any order and the same input always takes the same path. The cost
 * grows with a class's position: the first branch needs one comparison, the last needs one hundred
 * and twelve, and an unlisted class needs all of them before the throw.
 */
package io.realm;

import io.realm.annotations.RealmModule;

// Maps each realm model class to its simple name as a string.
@RealmModule
public class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Overrides the name lookup declared by RealmProxyMediator. Each result is a fixed literal
     * rather than clazz.getSimpleName(), so renaming a model class leaves the old string here
     * until the matching branch is edited by hand.
     */
    @Override
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        // Runs before any comparison because every branch calls clazz.equals on the argument; a
        // null argument that got past this point would fail at the first comparison with a plain
        // NullPointerException rather than through checkClass.
        checkClass(clazz);
        // Class.equals is an identity test, so a branch matches only the exact class it names. A
        // subclass, or a Class object for the same type from a different class loader, falls
        // through every branch to the exception. For example, UserFeedbackData.class stops here
        // after one comparison.
        if (clazz.equals(com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData.class)) {
            return "UserFeedbackData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.imagereference.MetaImageReference.class)) {
            return "MetaImageReference";
        } else if (clazz.equals(com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData.class)) {
            return "MetaImageReferenceClusterData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.form.RealmFormEvent.class)) {
            return "RealmFormEvent";
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmNavigationObject.class)) {
            return "RealmNavigationObject";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection.class)) {
            return "MetaStoreMetricsCollection";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaDateMetric.class)) {
            return "MetaDateMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaPriceRange.class)) {
            return "MetaPriceRange";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric.class)) {
            return "MetaStoreImagesMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct.class)) {
            return "MetaCommonStoreProduct";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric.class)) {
            return "MetaNumberMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData.class)) {
            return "MetaProductsRequestData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductInfo.class)) {
            return "MetaProductInfo";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaCategory.class)) {
            return "MetaCategory";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData.class)) {
            return "MetaManualCollectionRequestData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric.class)) {
            return "MetaBarcodeMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics.class)) {
            return "MetaProductsHuntMetrics";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection.class)) {
            return "MetaMetricsCollection";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric.class)) {
            return "MetaPriceMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaProduct.class)) {
            return "MetaProduct";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaPricingData.class)) {
            return "MetaPricingData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData.class)) {
            return "MetaManualCollectionData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics.class)) {
            return "MetaStoreMetrics";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory.class)) {
            return "MetaStoreCategory";
        } else if (clazz.equals(com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData.class)) {
            return "MetaStoreProductHuntData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.auth.RealmUserProjects.class)) {
            return "RealmUserProjects";
        } else if (clazz.equals(com.zalrero.retailexecution.model.auth.RealmProject.class)) {
            return "RealmProject";
        } else if (clazz.equals(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData.class)) {
            return "UserDashboardsData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class)) {
            return "UserDashboardItem";
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackData.class)) {
            return "MetaFeedbackData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer.class)) {
            return "MetaFeedbackTypeAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer.class)) {
            return "MetaFeedbackAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder.class)) {
            return "MetaFeedbackOrder";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveTask.class)) {
            return "LiveTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer.class)) {
            return "LiveMultiSelectionAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer.class)) {
            return "LiveNumericRangeAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSnapshotImage.class)) {
            return "LiveSnapshotImage";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveDateMetric.class)) {
            return "LiveDateMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveBarcodeMetric.class)) {
            return "LiveBarcodeMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveTextAnswer.class)) {
            return "LiveTextAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveNumericAnswer.class)) {
            return "LiveNumericAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveAnswer.class)) {
            return "LiveAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveImageMetric.class)) {
            return "LiveImageMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSnapshotTask.class)) {
            return "LiveSnapshotTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LivePriceTask.class)) {
            return "LivePriceTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveQuestionImage.class)) {
            return "LiveQuestionImage";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveStoreTask.class)) {
            return "LiveStoreTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveQuestion.class)) {
            return "LiveQuestion";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LivePriceMetric.class)) {
            return "LivePriceMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSession.class)) {
            return "LiveSession";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer.class)) {
            return "LiveSingleSelectionAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveNumberMetric.class)) {
            return "LiveNumberMetric";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveImage.class)) {
            return "LiveImage";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveAnswerImage.class)) {
            return "LiveAnswerImage";
        } else if (clazz.equals(com.zalrero.retailexecution.model.live.LiveSurveyTask.class)) {
            return "LiveSurveyTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmVisit.class)) {
            return "RealmVisit";
        } else if (clazz.equals(com.zalrero.retailexecution.model.RealmInt.class)) {
            return "RealmInt";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmUserImage.class)) {
            return "RealmUserImage";
        } else if (clazz.equals(com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics.class)) {
            return "MetaStoreProductHuntMetrics";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmSubTask.class)) {
            return "RealmSubTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask.class)) {
            return "RealmAssociatedStoreTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskPreferences.class)) {
            return "RealmTaskPreferences";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmProjectPreferences.class)) {
            return "RealmProjectPreferences";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue.class)) {
            return "RealmRuleTriggerValue";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer.class)) {
            return "RealmTaskFeedbackAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds.class)) {
            return "MetaLevelerAngleThresholds";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmSession.class)) {
            return "RealmSession";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmFormData.class)) {
            return "RealmFormData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmRoute.class)) {
            return "RealmRoute";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes.class)) {
            return "MetaStoreVisitTypes";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks.class)) {
            return "MetaVisitTypeTasks";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmUser.class)) {
            return "RealmUser";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStoreTask.class)) {
            return "RealmStoreTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance.class)) {
            return "RealmStoreTaskInstance";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules.class)) {
            return "RealmAssociatedTaskGroupsRules";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmCycle.class)) {
            return "RealmCycle";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration.class)) {
            return "RealmTraxLiveConfiguration";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmProbesRange.class)) {
            return "RealmProbesRange";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmMetadata.class)) {
            return "RealmMetadata";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.LiveTaskFeedback.class)) {
            return "LiveTaskFeedback";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTask.class)) {
            return "RealmTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStore.class)) {
            return "RealmStore";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaVisitType.class)) {
            return "MetaVisitType";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmEntity.class)) {
            return "RealmEntity";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration.class)) {
            return "MetaLevelerConfiguration";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmSalesRepData.class)) {
            return "RealmSalesRepData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmUserRoutes.class)) {
            return "RealmUserRoutes";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskArea.class)) {
            return "RealmTaskArea";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmStoreType.class)) {
            return "RealmStoreType";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup.class)) {
            return "RealmTaskAreaGroup";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences.class)) {
            return "RealmMetadataPreferences";
        } else if (clazz.equals(com.zalrero.retailexecution.model.metadata.RealmRule.class)) {
            return "RealmRule";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadCommon.class)) {
            return "RealmUploadCommon";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadScene.class)) {
            return "RealmUploadScene";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadSession.class)) {
            return "RealmUploadSession";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadForm.class)) {
            return "RealmUploadForm";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadProbe.class)) {
            return "RealmUploadProbe";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadPrice.class)) {
            return "RealmUploadPrice";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadTaskList.class)) {
            return "RealmUploadTaskList";
        } else if (clazz.equals(com.zalrero.retailexecution.model.upload.RealmUploadUserResponse.class)) {
            return "RealmUploadUserResponse";
        } else if (clazz.equals(com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates.class)) {
            return "MaskingCoordinates";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmAnswer.class)) {
            return "RealmAnswer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmSurveyTask.class)) {
            return "RealmSurveyTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmSurveyToQuestions.class)) {
            return "RealmSurveyToQuestions";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask.class)) {
            return "RealmAssociatedStoreSurveyTask";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo.class)) {
            return "RealmCurrentAnswerInfo";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmQuestionsContainer.class)) {
            return "RealmQuestionsContainer";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmQuestion.class)) {
            return "RealmQuestion";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmSurveyData.class)) {
            return "RealmSurveyData";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmStoreSurveyInfo.class)) {
            return "RealmStoreSurveyInfo";
        } else if (clazz.equals(com.zalrero.retailexecution.model.survey.RealmUserAnswer.class)) {
            return "RealmUserAnswer";
        } else {
            // Reached by any RealmModel class not named above, including a subclass of a listed
            // class, so the method never returns null. The exception built by
            // getMissingProxyClassException is thrown here, which means a new model class must get
            // its own branch before it can be looked up.
            throw getMissingProxyClassException(clazz);
        }
    }
}
