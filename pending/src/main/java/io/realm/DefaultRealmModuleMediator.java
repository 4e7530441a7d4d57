/*
 * Registers the persisted model classes of the app's Realm database and supplies, for each one,
 * the schema its proxy class expects. A static initializer fills modelClasses once, when the class
 * is initialized, and then freezes it behind a read-only view. getExpectedObjectSchemaInfoMap
 * builds a new map on every call. The map pairs the same 112 classes with the
 * expectedObjectSchemaInfo field of the matching proxy in app.realm.proxy. The two lists must name
 * exactly the same classes, so adding a model means two imports (class and proxy), one set.add and
 * one map.put.
 */
package io.realm;

import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics;
import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.RealmNavigationObject;
import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.RealmVisit;
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem;
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData;
import com.zalrero.retailexecution.model.auth.RealmProject;
import com.zalrero.retailexecution.model.auth.RealmUserProjects;
import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer;
import com.zalrero.retailexecution.model.feedback.MetaFeedbackData;
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder;
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer;
import com.zalrero.retailexecution.model.form.RealmFormEvent;
import com.zalrero.retailexecution.model.imagereference.MetaImageReference;
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData;
import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveAnswerImage;
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric;
import com.zalrero.retailexecution.model.live.LiveDateMetric;
import com.zalrero.retailexecution.model.live.LiveImage;
import com.zalrero.retailexecution.model.live.LiveImageMetric;
import com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer;
import com.zalrero.retailexecution.model.live.LiveNumberMetric;
import com.zalrero.retailexecution.model.live.LiveNumericAnswer;
import com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer;
import com.zalrero.retailexecution.model.live.LivePriceMetric;
import com.zalrero.retailexecution.model.live.LivePriceTask;
import com.zalrero.retailexecution.model.live.LiveQuestion;
import com.zalrero.retailexecution.model.live.LiveQuestionImage;
import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer;
import com.zalrero.retailexecution.model.live.LiveSnapshotImage;
import com.zalrero.retailexecution.model.live.LiveSnapshotTask;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.live.LiveSurveyTask;
import com.zalrero.retailexecution.model.live.LiveTask;
import com.zalrero.retailexecution.model.live.LiveTextAnswer;
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaCategory;
import com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct;
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData;
import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData;
import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection;
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaPriceRange;
import com.zalrero.retailexecution.model.manualCollection.MetaPricingData;
import com.zalrero.retailexecution.model.manualCollection.MetaProduct;
import com.zalrero.retailexecution.model.manualCollection.MetaProductInfo;
import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics;
import com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData;
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback;
import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds;
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration;
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes;
import com.zalrero.retailexecution.model.metadata.MetaVisitType;
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks;
import com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask;
import com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules;
import com.zalrero.retailexecution.model.metadata.RealmCycle;
import com.zalrero.retailexecution.model.metadata.RealmEntity;
import com.zalrero.retailexecution.model.metadata.RealmFormData;
import com.zalrero.retailexecution.model.metadata.RealmMetadata;
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences;
import com.zalrero.retailexecution.model.metadata.RealmProbesRange;
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences;
import com.zalrero.retailexecution.model.metadata.RealmRoute;
import com.zalrero.retailexecution.model.metadata.RealmRule;
import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue;
import com.zalrero.retailexecution.model.metadata.RealmSalesRepData;
import com.zalrero.retailexecution.model.metadata.RealmSession;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.model.metadata.RealmStoreTask;
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance;
import com.zalrero.retailexecution.model.metadata.RealmStoreType;
import com.zalrero.retailexecution.model.metadata.RealmSubTask;
import com.zalrero.retailexecution.model.metadata.RealmTask;
import com.zalrero.retailexecution.model.metadata.RealmTaskArea;
import com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup;
import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer;
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences;
import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration;
import com.zalrero.retailexecution.model.metadata.RealmUser;
import com.zalrero.retailexecution.model.metadata.RealmUserRoutes;
import com.zalrero.retailexecution.model.survey.RealmAnswer;
import com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask;
import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo;
import com.zalrero.retailexecution.model.survey.RealmQuestion;
import com.zalrero.retailexecution.model.survey.RealmQuestionsContainer;
import com.zalrero.retailexecution.model.survey.RealmStoreSurveyInfo;
import com.zalrero.retailexecution.model.survey.RealmSurveyData;
import com.zalrero.retailexecution.model.survey.RealmSurveyTask;
import com.zalrero.retailexecution.model.survey.RealmSurveyToQuestions;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.model.survey.RealmUserImage;
import com.zalrero.retailexecution.model.upload.RealmUploadCommon;
import com.zalrero.retailexecution.model.upload.RealmUploadForm;
import com.zalrero.retailexecution.model.upload.RealmUploadPrice;
import com.zalrero.retailexecution.model.upload.RealmUploadProbe;
import com.zalrero.retailexecution.model.upload.RealmUploadScene;
import com.zalrero.retailexecution.model.upload.RealmUploadSession;
import com.zalrero.retailexecution.model.upload.RealmUploadTaskList;
import com.zalrero.retailexecution.model.upload.RealmUploadUserResponse;
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData;
import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates;

import app.realm.proxy.RealmIntRealmProxy;
import app.realm.proxy.MetaImageReferenceClusterDataRealmProxy;
import app.realm.proxy.LivePriceTaskRealmProxy;
import app.realm.proxy.MetaCommonStoreProductRealmProxy;
import app.realm.proxy.MetaStoreCategoryRealmProxy;
import app.realm.proxy.RealmCycleRealmProxy;
import app.realm.proxy.RealmStoreTaskInstanceRealmProxy;
import app.realm.proxy.RealmAssociatedStoreSurveyTaskRealmProxy;
import app.realm.proxy.RealmUploadProbeRealmProxy;
import app.realm.proxy.RealmNavigationObjectRealmProxy;
import app.realm.proxy.MetaImageReferenceRealmProxy;
import app.realm.proxy.LiveQuestionImageRealmProxy;
import app.realm.proxy.MetaDateMetricRealmProxy;
import app.realm.proxy.MetaStoreImagesMetricRealmProxy;
import app.realm.proxy.RealmEntityRealmProxy;
import app.realm.proxy.RealmStoreTaskRealmProxy;
import app.realm.proxy.RealmCurrentAnswerInfoRealmProxy;
import app.realm.proxy.RealmUploadSceneRealmProxy;
import app.realm.proxy.RealmStringRealmProxy;
import app.realm.proxy.LiveAnswerImageRealmProxy;
import app.realm.proxy.LiveQuestionRealmProxy;
import app.realm.proxy.MetaManualCollectionDataRealmProxy;
import app.realm.proxy.MetaStoreMetricsCollectionRealmProxy;
import app.realm.proxy.RealmFormDataRealmProxy;
import app.realm.proxy.RealmStoreTypeRealmProxy;
import app.realm.proxy.RealmQuestionRealmProxy;
import app.realm.proxy.RealmUploadSessionRealmProxy;
import app.realm.proxy.RealmVisitRealmProxy;
import app.realm.proxy.LiveAnswerRealmProxy;
import app.realm.proxy.LiveSessionRealmProxy;
import app.realm.proxy.MetaManualCollectionRequestDataRealmProxy;
import app.realm.proxy.MetaStoreMetricsRealmProxy;
import app.realm.proxy.RealmMetadataPreferencesRealmProxy;
import app.realm.proxy.RealmSubTaskRealmProxy;
import app.realm.proxy.RealmQuestionsContainerRealmProxy;
import app.realm.proxy.RealmUploadTaskListRealmProxy;
import app.realm.proxy.UserDashboardItemRealmProxy;
import app.realm.proxy.LiveBarcodeMetricRealmProxy;
import app.realm.proxy.LiveSingleSelectionAnswerRealmProxy;
import app.realm.proxy.MetaMetricsCollectionRealmProxy;
import app.realm.proxy.MetaStoreProductHuntDataRealmProxy;
import app.realm.proxy.RealmMetadataRealmProxy;
import app.realm.proxy.RealmTaskAreaGroupRealmProxy;
import app.realm.proxy.RealmStoreSurveyInfoRealmProxy;
import app.realm.proxy.RealmUploadUserResponseRealmProxy;
import app.realm.proxy.UserDashboardsDataRealmProxy;
import app.realm.proxy.LiveDateMetricRealmProxy;
import app.realm.proxy.LiveSnapshotImageRealmProxy;
import app.realm.proxy.MetaNumberMetricRealmProxy;
import app.realm.proxy.LiveTaskFeedbackRealmProxy;
import app.realm.proxy.RealmProbesRangeRealmProxy;
import app.realm.proxy.RealmTaskAreaRealmProxy;
import app.realm.proxy.RealmSurveyDataRealmProxy;
import app.realm.proxy.UserFeedbackDataRealmProxy;
import app.realm.proxy.RealmProjectRealmProxy;
import app.realm.proxy.LiveImageMetricRealmProxy;
import app.realm.proxy.LiveSnapshotTaskRealmProxy;
import app.realm.proxy.MetaPriceMetricRealmProxy;
import app.realm.proxy.MetaLevelerAngleThresholdsRealmProxy;
import app.realm.proxy.RealmProjectPreferencesRealmProxy;
import app.realm.proxy.RealmTaskFeedbackAnswerRealmProxy;
import app.realm.proxy.RealmSurveyTaskRealmProxy;
import app.realm.proxy.MaskingCoordinatesRealmProxy;
import app.realm.proxy.RealmUserProjectsRealmProxy;
import app.realm.proxy.LiveImageRealmProxy;
import app.realm.proxy.LiveStoreTaskRealmProxy;
import app.realm.proxy.MetaPriceRangeRealmProxy;
import app.realm.proxy.MetaLevelerConfigurationRealmProxy;
import app.realm.proxy.RealmRouteRealmProxy;
import app.realm.proxy.RealmTaskPreferencesRealmProxy;
import app.realm.proxy.RealmSurveyToQuestionsRealmProxy;
import app.realm.proxy.MetaFeedbackAnswerRealmProxy;
import app.realm.proxy.LiveMultiSelectionAnswerRealmProxy;
import app.realm.proxy.LiveSurveyTaskRealmProxy;
import app.realm.proxy.MetaPricingDataRealmProxy;
import app.realm.proxy.MetaStoreVisitTypesRealmProxy;
import app.realm.proxy.RealmRuleRealmProxy;
import app.realm.proxy.RealmTaskRealmProxy;
import app.realm.proxy.RealmUserAnswerRealmProxy;
import app.realm.proxy.MetaFeedbackDataRealmProxy;
import app.realm.proxy.LiveNumberMetricRealmProxy;
import app.realm.proxy.LiveTaskRealmProxy;
import app.realm.proxy.MetaProductInfoRealmProxy;
import app.realm.proxy.MetaVisitTypeRealmProxy;
import app.realm.proxy.RealmRuleTriggerValueRealmProxy;
import app.realm.proxy.RealmTraxLiveConfigurationRealmProxy;
import app.realm.proxy.RealmUserImageRealmProxy;
import app.realm.proxy.MetaFeedbackOrderRealmProxy;
import app.realm.proxy.LiveNumericAnswerRealmProxy;
import app.realm.proxy.LiveTextAnswerRealmProxy;
import app.realm.proxy.MetaProductRealmProxy;
import app.realm.proxy.MetaVisitTypeTasksRealmProxy;
import app.realm.proxy.RealmSalesRepDataRealmProxy;
import app.realm.proxy.RealmUserRealmProxy;
import app.realm.proxy.RealmUploadCommonRealmProxy;
import app.realm.proxy.MetaFeedbackTypeAnswerRealmProxy;
import app.realm.proxy.LiveNumericRangeAnswerRealmProxy;
import app.realm.proxy.MetaBarcodeMetricRealmProxy;
import app.realm.proxy.MetaProductsHuntMetricsRealmProxy;
import app.realm.proxy.RealmAssociatedStoreTaskRealmProxy;
import app.realm.proxy.RealmSessionRealmProxy;
import app.realm.proxy.RealmUserRoutesRealmProxy;
import app.realm.proxy.RealmUploadFormRealmProxy;
import app.realm.proxy.MetaStoreProductHuntMetricsRealmProxy;
import app.realm.proxy.RealmFormEventRealmProxy;
import app.realm.proxy.LivePriceMetricRealmProxy;
import app.realm.proxy.MetaCategoryRealmProxy;
import app.realm.proxy.MetaProductsRequestDataRealmProxy;
import app.realm.proxy.RealmAssociatedTaskGroupsRulesRealmProxy;
import app.realm.proxy.RealmStoreRealmProxy;
import app.realm.proxy.RealmAnswerRealmProxy;
import app.realm.proxy.RealmUploadPriceRealmProxy;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Marked as a Realm module and extending Realm's RealmProxyMediator; the only behaviour shown is
 * the static class registry and the override that maps each registered class to its proxy's
 * expected schema.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Public, static and final, so any code can read it without an instance, and it is assigned
     * exactly once, at the end of the static block. Under Java class-initialization rules, other
     * threads wait for that block to finish before they can read the field. Lookups compare Class
     * objects, so a class counts as a member only if it is the very class listed here.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;

    static {
        // The 112 passed here is only a sizing hint. HashSet backs onto a HashMap, which rounds it
        // up to 128 buckets with a 0.75 load-factor threshold of 96. The 97th add therefore
        // triggers one internal resize to 256 buckets. Contents and lookups are unaffected, and
        // the set would grow the same way if more models were added.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(112);
        // UserFeedbackData and MaskingCoordinates, near the end, come from packages outside
        // com.zalrero.retailexecution.model. They are still persisted models and need a proxy entry
        // like the rest. Moving either class changes its import but not its place in this set.
        set.add(UserFeedbackData.class);
        // Order of these add calls has no effect on membership or on iteration, because HashSet
        // orders elements by hash. Keeping the same order as the put calls below lets the two
        // lists be compared line by line when a model is added or removed.
        set.add(MetaImageReference.class);
        set.add(MetaImageReferenceClusterData.class);
        // A class listed twice would be absorbed without error, since add simply returns false for
        // an element already present. A duplicate line therefore hides rather than fails, and the
        // set size would then fall below the number of add calls.
        set.add(RealmFormEvent.class);
        set.add(RealmNavigationObject.class);
        // The next 20 entries, through MetaStoreProductHuntData, are all from the manualCollection
        // package. Each needs a matching put in getExpectedObjectSchemaInfoMap, or the registry
        // will list a class for which the schema map has no entry.
        set.add(MetaStoreMetricsCollection.class);
        set.add(MetaDateMetric.class);
        set.add(MetaPriceRange.class);
        set.add(MetaStoreImagesMetric.class);
        set.add(MetaCommonStoreProduct.class);
        set.add(MetaNumberMetric.class);
        set.add(MetaProductsRequestData.class);
        set.add(MetaProductInfo.class);
        set.add(MetaCategory.class);
        set.add(MetaManualCollectionRequestData.class);
        set.add(MetaBarcodeMetric.class);
        // Every proxy lives in the single package app.realm.proxy and is named after the model's
        // simple name. Two models with the same simple name in different packages could therefore
        // not both have proxies. MetaProductsHuntMetrics here and MetaStoreProductHuntMetrics
        // further down differ in spelling, so both fit.
        set.add(MetaProductsHuntMetrics.class);
        set.add(MetaMetricsCollection.class);
        set.add(MetaPriceMetric.class);
        set.add(MetaProduct.class);
        set.add(MetaPricingData.class);
        set.add(MetaManualCollectionData.class);
        set.add(MetaStoreMetrics.class);
        set.add(MetaStoreCategory.class);
        set.add(MetaStoreProductHuntData.class);
        // RealmUserProjects and RealmProject come from the auth package, and the two dashboard
        // classes that follow come from analyticsdashboard. Package placement changes only the
        // import, not the rules for registration.
        set.add(RealmUserProjects.class);
        set.add(RealmProject.class);
        set.add(UserDashboardsData.class);
        set.add(UserDashboardItem.class);
        set.add(RealmString.class);
        // The four feedback-package models sit here together, mirrored by four puts at the same
        // relative position in the map below.
        set.add(MetaFeedbackData.class);
        set.add(MetaFeedbackTypeAnswer.class);
        set.add(MetaFeedbackAnswer.class);
        set.add(MetaFeedbackOrder.class);
        // The 22 classes of the live package run from here through LiveSurveyTask.
        // LiveTaskFeedback, although it shares the prefix, is imported from the metadata package
        // and is registered later among those classes.
        set.add(LiveTask.class);
        set.add(LiveMultiSelectionAnswer.class);
        set.add(LiveNumericRangeAnswer.class);
        set.add(LiveSnapshotImage.class);
        set.add(LiveDateMetric.class);
        set.add(LiveBarcodeMetric.class);
        set.add(LiveTextAnswer.class);
        set.add(LiveNumericAnswer.class);
        set.add(LiveAnswer.class);
        set.add(LiveImageMetric.class);
        set.add(LiveSnapshotTask.class);
        set.add(LivePriceTask.class);
        set.add(LiveQuestionImage.class);
        set.add(LiveStoreTask.class);
        set.add(LiveQuestion.class);
        set.add(LivePriceMetric.class);
        set.add(LiveSession.class);
        set.add(LiveSingleSelectionAnswer.class);
        set.add(LiveNumberMetric.class);
        set.add(LiveImage.class);
        set.add(LiveAnswerImage.class);
        set.add(LiveSurveyTask.class);
        // RealmVisit, RealmInt and, a few lines on, MetaStoreProductHuntMetrics are imported from
        // the top-level model package, while RealmUserImage comes from the survey package. They
        // are listed apart from their package neighbours, which matters only for reading, not for
        // behaviour.
        set.add(RealmVisit.class);
        set.add(RealmInt.class);
        set.add(RealmUserImage.class);
        set.add(MetaStoreProductHuntMetrics.class);
        // The 33 metadata-package classes run from here through RealmRule, including
        // LiveTaskFeedback and the MetaLeveler and MetaVisitType classes. Removing one of them
        // means deleting its add, its put and both imports together.
        set.add(RealmSubTask.class);
        set.add(RealmAssociatedStoreTask.class);
        set.add(RealmTaskPreferences.class);
        set.add(RealmProjectPreferences.class);
        set.add(RealmRuleTriggerValue.class);
        set.add(RealmTaskFeedbackAnswer.class);
        set.add(MetaLevelerAngleThresholds.class);
        set.add(RealmSession.class);
        set.add(RealmFormData.class);
        set.add(RealmRoute.class);
        set.add(MetaStoreVisitTypes.class);
        set.add(MetaVisitTypeTasks.class);
        set.add(RealmUser.class);
        set.add(RealmStoreTask.class);
        set.add(RealmStoreTaskInstance.class);
        set.add(RealmAssociatedTaskGroupsRules.class);
        set.add(RealmCycle.class);
        set.add(RealmTraxLiveConfiguration.class);
        set.add(RealmProbesRange.class);
        set.add(RealmMetadata.class);
        // This is the LiveTaskFeedback imported from the metadata package. Its proxy,
        // LiveTaskFeedbackRealmProxy, is keyed to this exact class in the map below.
        set.add(LiveTaskFeedback.class);
        set.add(RealmTask.class);
        set.add(RealmStore.class);
        set.add(MetaVisitType.class);
        set.add(RealmEntity.class);
        set.add(MetaLevelerConfiguration.class);
        set.add(RealmSalesRepData.class);
        set.add(RealmUserRoutes.class);
        set.add(RealmTaskArea.class);
        set.add(RealmStoreType.class);
        set.add(RealmTaskAreaGroup.class);
        set.add(RealmMetadataPreferences.class);
        set.add(RealmRule.class);
        // The eight upload-package classes are registered here, from RealmUploadCommon to
        // RealmUploadUserResponse. Each has a matching put in the same order further down.
        set.add(RealmUploadCommon.class);
        set.add(RealmUploadScene.class);
        set.add(RealmUploadSession.class);
        set.add(RealmUploadForm.class);
        set.add(RealmUploadProbe.class);
        set.add(RealmUploadPrice.class);
        set.add(RealmUploadTaskList.class);
        set.add(RealmUploadUserResponse.class);
        set.add(MaskingCoordinates.class);
        // The remaining survey-package classes, ten in all, close the set. The eleventh survey
        // class, RealmUserImage, was added earlier among the top-level model classes.
        set.add(RealmAnswer.class);
        set.add(RealmSurveyTask.class);
        set.add(RealmSurveyToQuestions.class);
        set.add(RealmAssociatedStoreSurveyTask.class);
        set.add(RealmCurrentAnswerInfo.class);
        set.add(RealmQuestionsContainer.class);
        set.add(RealmQuestion.class);
        set.add(RealmSurveyData.class);
        set.add(RealmStoreSurveyInfo.class);
        set.add(RealmUserAnswer.class);
        // Only this read-only view escapes, because the local set is not stored anywhere else.
        // Calls such as add or remove on modelClasses throw UnsupportedOperationException, so the
        // registry cannot change after class initialization. Adding a model therefore requires
        // editing this block.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Returns, for each registered model class, the expected schema published by its proxy. Its
     * key set matches modelClasses entry for entry, so the two must be edited together.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is created on every call, so callers receive their own mutable map.
        // Changing it does not affect later calls or modelClasses. The 112 hint resizes once from
        // 128 to 256 buckets, exactly as for the set.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(112);
        // Each value is a static field read from the proxy class, not a constant. Under Java
        // rules, the first read of that field initializes the proxy class if it has not been
        // initialized yet.
        map.put(UserFeedbackData.class, UserFeedbackDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaImageReference.class, MetaImageReferenceRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaImageReferenceClusterData.class, MetaImageReferenceClusterDataRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmFormEvent.class, RealmFormEventRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmNavigationObject.class, RealmNavigationObjectRealmProxy.expectedObjectSchemaInfo);
        // A key paired with another model's proxy would still compile, because the map only
        // requires a RealmModel class and an OsObjectSchemaInfo. It would silently attach the
        // wrong schema to that class, so each key must use the proxy named after it plus
        // RealmProxy.
        map.put(MetaStoreMetricsCollection.class, MetaStoreMetricsCollectionRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaDateMetric.class, MetaDateMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaPriceRange.class, MetaPriceRangeRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaStoreImagesMetric.class, MetaStoreImagesMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaCommonStoreProduct.class, MetaCommonStoreProductRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaNumberMetric.class, MetaNumberMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaProductsRequestData.class, MetaProductsRequestDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaProductInfo.class, MetaProductInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaCategory.class, MetaCategoryRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaManualCollectionRequestData.class, MetaManualCollectionRequestDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaBarcodeMetric.class, MetaBarcodeMetricRealmProxy.expectedObjectSchemaInfo);
        // MetaProductsHuntMetrics maps to its own proxy here, and MetaStoreProductHuntMetrics maps
        // to a different proxy further down. Confusing the two similar names when editing would
        // pair a class with the wrong schema.
        map.put(MetaProductsHuntMetrics.class, MetaProductsHuntMetricsRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaMetricsCollection.class, MetaMetricsCollectionRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaPriceMetric.class, MetaPriceMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaProduct.class, MetaProductRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaPricingData.class, MetaPricingDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaManualCollectionData.class, MetaManualCollectionDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaStoreMetrics.class, MetaStoreMetricsRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaStoreCategory.class, MetaStoreCategoryRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaStoreProductHuntData.class, MetaStoreProductHuntDataRealmProxy.expectedObjectSchemaInfo);
        // The auth, dashboard, string and feedback entries follow in the same order as their add
        // calls in the static block.
        map.put(RealmUserProjects.class, RealmUserProjectsRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmProject.class, RealmProjectRealmProxy.expectedObjectSchemaInfo);
        map.put(UserDashboardsData.class, UserDashboardsDataRealmProxy.expectedObjectSchemaInfo);
        map.put(UserDashboardItem.class, UserDashboardItemRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmString.class, RealmStringRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaFeedbackData.class, MetaFeedbackDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaFeedbackTypeAnswer.class, MetaFeedbackTypeAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaFeedbackAnswer.class, MetaFeedbackAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaFeedbackOrder.class, MetaFeedbackOrderRealmProxy.expectedObjectSchemaInfo);
        // The live-package puts start here and mirror the 22 add calls in the set. If one is
        // missing, looking up that class in this map returns null even though modelClasses
        // contains it.
        map.put(LiveTask.class, LiveTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveMultiSelectionAnswer.class, LiveMultiSelectionAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveNumericRangeAnswer.class, LiveNumericRangeAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveSnapshotImage.class, LiveSnapshotImageRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveDateMetric.class, LiveDateMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveBarcodeMetric.class, LiveBarcodeMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveTextAnswer.class, LiveTextAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveNumericAnswer.class, LiveNumericAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveAnswer.class, LiveAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveImageMetric.class, LiveImageMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveSnapshotTask.class, LiveSnapshotTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(LivePriceTask.class, LivePriceTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveQuestionImage.class, LiveQuestionImageRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveStoreTask.class, LiveStoreTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveQuestion.class, LiveQuestionRealmProxy.expectedObjectSchemaInfo);
        map.put(LivePriceMetric.class, LivePriceMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveSession.class, LiveSessionRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveSingleSelectionAnswer.class, LiveSingleSelectionAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveNumberMetric.class, LiveNumberMetricRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveImage.class, LiveImageRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveAnswerImage.class, LiveAnswerImageRealmProxy.expectedObjectSchemaInfo);
        map.put(LiveSurveyTask.class, LiveSurveyTaskRealmProxy.expectedObjectSchemaInfo);
        // RealmVisit, RealmInt, RealmUserImage and MetaStoreProductHuntMetrics appear at the same
        // positions as in the set, which keeps a side-by-side check of the two lists
        // straightforward.
        map.put(RealmVisit.class, RealmVisitRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmInt.class, RealmIntRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUserImage.class, RealmUserImageRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaStoreProductHuntMetrics.class, MetaStoreProductHuntMetricsRealmProxy.expectedObjectSchemaInfo);
        // The metadata-package puts, 33 in all, run from here through RealmRule. This includes
        // LiveTaskFeedback, keyed by the metadata-package class imported above.
        map.put(RealmSubTask.class, RealmSubTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmAssociatedStoreTask.class, RealmAssociatedStoreTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmTaskPreferences.class, RealmTaskPreferencesRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmProjectPreferences.class, RealmProjectPreferencesRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmRuleTriggerValue.class, RealmRuleTriggerValueRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmTaskFeedbackAnswer.class, RealmTaskFeedbackAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaLevelerAngleThresholds.class, MetaLevelerAngleThresholdsRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmSession.class, RealmSessionRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmFormData.class, RealmFormDataRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmRoute.class, RealmRouteRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaStoreVisitTypes.class, MetaStoreVisitTypesRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaVisitTypeTasks.class, MetaVisitTypeTasksRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUser.class, RealmUserRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmStoreTask.class, RealmStoreTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmStoreTaskInstance.class, RealmStoreTaskInstanceRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmAssociatedTaskGroupsRules.class, RealmAssociatedTaskGroupsRulesRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmCycle.class, RealmCycleRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmTraxLiveConfiguration.class, RealmTraxLiveConfigurationRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmProbesRange.class, RealmProbesRangeRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmMetadata.class, RealmMetadataRealmProxy.expectedObjectSchemaInfo);
        // The key is the metadata-package LiveTaskFeedback, the same Class object added to
        // modelClasses, so lookups by that class match here.
        map.put(LiveTaskFeedback.class, LiveTaskFeedbackRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmTask.class, RealmTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmStore.class, RealmStoreRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaVisitType.class, MetaVisitTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmEntity.class, RealmEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(MetaLevelerConfiguration.class, MetaLevelerConfigurationRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmSalesRepData.class, RealmSalesRepDataRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUserRoutes.class, RealmUserRoutesRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmTaskArea.class, RealmTaskAreaRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmStoreType.class, RealmStoreTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmTaskAreaGroup.class, RealmTaskAreaGroupRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmMetadataPreferences.class, RealmMetadataPreferencesRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmRule.class, RealmRuleRealmProxy.expectedObjectSchemaInfo);
        // The eight upload-package classes map to their proxies here in the same order as in the
        // set.
        map.put(RealmUploadCommon.class, RealmUploadCommonRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUploadScene.class, RealmUploadSceneRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUploadSession.class, RealmUploadSessionRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUploadForm.class, RealmUploadFormRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUploadProbe.class, RealmUploadProbeRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUploadPrice.class, RealmUploadPriceRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUploadTaskList.class, RealmUploadTaskListRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUploadUserResponse.class, RealmUploadUserResponseRealmProxy.expectedObjectSchemaInfo);
        // MaskingCoordinates is imported from the remote.producthunt package, but its proxy still
        // comes from app.realm.proxy like every other entry. The proxy name depends only on the
        // simple class name.
        map.put(MaskingCoordinates.class, MaskingCoordinatesRealmProxy.expectedObjectSchemaInfo);
        // The ten survey-package entries finish the map. Together with everything above, that
        // makes 112 puts, one per add in the static block.
        map.put(RealmAnswer.class, RealmAnswerRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmSurveyTask.class, RealmSurveyTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmSurveyToQuestions.class, RealmSurveyToQuestionsRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmAssociatedStoreSurveyTask.class, RealmAssociatedStoreSurveyTaskRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmCurrentAnswerInfo.class, RealmCurrentAnswerInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmQuestionsContainer.class, RealmQuestionsContainerRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmQuestion.class, RealmQuestionRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmSurveyData.class, RealmSurveyDataRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmStoreSurveyInfo.class, RealmStoreSurveyInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmUserAnswer.class, RealmUserAnswerRealmProxy.expectedObjectSchemaInfo);
        // The returned map has one entry per registered class and no extra keys. A class absent
        // from modelClasses but present here, or the reverse, would leave the registry and the
        // schema map describing different sets of models.
        return map;
    }
}
