/*
 * Makes an unmanaged copy of a Realm object by handing it to the generated proxy class that
 * matches its model type. The one method finds the model class by taking the superclass of the
 * object's runtime class. It compares that class for exact equality against each model class this
 * module lists. On a match it passes the object, a starting depth of 0, the caller's maxDepth and
 * the caller's cache map to that model's proxy. The proxy's result is cast back to the caller's
 * type E. A class with no branch ends in the exception built by the inherited
 * getMissingProxyClassException. The method reads no fields; the cache map passed in is what the
 * nested copying shares.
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

import app.realm.proxy.RealmIntProxy;
import app.realm.proxy.MetaImageReferenceClusterDataRealmProxy;
import app.realm.proxy.LivePriceTaskProxy;
import app.realm.proxy.MetaCommonStoreProductProxy;
import app.realm.proxy.MetaStoreCategoryRealmProxy;
import app.realm.proxy.RealmCycleProxy;
import app.realm.proxy.RealmStoreTaskInstanceProxy;
import app.realm.proxy.AssociatedStoreSurveyTaskProxy;
import app.realm.proxy.RealmUploadProbeProxy;
import app.realm.proxy.RealmNavigationObjectProxy;
import app.realm.proxy.MetaImageReferenceProxy;
import app.realm.proxy.LiveQuestionImageRealmProxy;
import app.realm.proxy.MetaDateMetricRealmProxy;
import app.realm.proxy.MetaStoreImagesMetricProxy;
import app.realm.proxy.RealmEntityProxy;
import app.realm.proxy.RealmStoreTaskProxy;
import app.realm.proxy.CurrentAnswerInfoProxy;
import app.realm.proxy.RealmUploadSceneProxy;
import app.realm.proxy.RealmStringProxy;
import app.realm.proxy.LiveAnswerImageProxy;
import app.realm.proxy.LiveQuestionRealmProxy;
import app.realm.proxy.ManualCollectionDataProxy;
import app.realm.proxy.MetaStoreMetricsCollectionProxy;
import app.realm.proxy.RealmFormDataProxy;
import app.realm.proxy.RealmStoreTypeProxy;
import app.realm.proxy.RealmQuestionProxy;
import app.realm.proxy.UploadSessionProxy;
import app.realm.proxy.RealmVisitProxy;
import app.realm.proxy.LiveAnswerProxy;
import app.realm.proxy.LiveSessionRealmProxy;
import app.realm.proxy.MetaManualCollectionRequestProxy;
import app.realm.proxy.MetaStoreMetricsProxy;
import app.realm.proxy.RealmMetadataPreferencesProxy;
import app.realm.proxy.RealmSubTaskProxy;
import app.realm.proxy.RealmQuestionsContainerProxy;
import app.realm.proxy.RealmUploadTaskListProxy;
import app.realm.proxy.UserDashboardItemRealmProxy;
import app.realm.proxy.LiveBarcodeMetricRealmProxy;
import app.realm.proxy.LiveSingleSelectionAnswerRealmProxy;
import app.realm.proxy.MetaMetricsCollectionRealmProxy;
import app.realm.proxy.MetaStoreProductHuntDataProxy;
import app.realm.proxy.RealmMetadataProxy;
import app.realm.proxy.RealmTaskAreaGroupProxy;
import app.realm.proxy.RealmStoreSurveyInfoProxy;
import app.realm.proxy.RealmUploadUserResponseProxy;
import app.realm.proxy.UserDashboardsDataProxy;
import app.realm.proxy.LiveDateMetricRealmProxy;
import app.realm.proxy.LiveSnapshotImageProxy;
import app.realm.proxy.MetaNumberMetricProxy;
import app.realm.proxy.LiveTaskFeedbackRealmProxy;
import app.realm.proxy.RealmProbesRangeProxy;
import app.realm.proxy.RealmTaskAreaProxy;
import app.realm.proxy.RealmSurveyDataRealmProxy;
import app.realm.proxy.UserFeedbackDataRealmProxy;
import app.realm.proxy.RealmProjectProxy;
import app.realm.proxy.LiveImageMetricRealmProxy;
import app.realm.proxy.LiveSnapshotTaskProxy;
import app.realm.proxy.MetaPriceMetricRealmProxy;
import app.realm.proxy.MetaLevelerAngleThresholdsProxy;
import app.realm.proxy.RealmProjectPreferencesProxy;
import app.realm.proxy.RealmTaskFeedbackAnswerProxy;
import app.realm.proxy.RealmSurveyTaskProxy;
import app.realm.proxy.MaskingCoordinatesRealmProxy;
import app.realm.proxy.RealmUserProjectsProxy;
import app.realm.proxy.LiveImageRealmProxy;
import app.realm.proxy.LiveStoreTaskProxy;
import app.realm.proxy.MetaPriceRangeRealmProxy;
import app.realm.proxy.MetaLevelerConfigurationProxy;
import app.realm.proxy.RealmRouteProxy;
import app.realm.proxy.RealmTaskPreferencesRealmProxy;
import app.realm.proxy.RealmSurveyToQuestionsRealmProxy;
import app.realm.proxy.MetaFeedbackAnswerProxy;
import app.realm.proxy.LiveMultiSelectionAnswerProxy;
import app.realm.proxy.LiveSurveyTaskProxy2;
import app.realm.proxy.MetaPricingDataRealmProxy;
import app.realm.proxy.MetaStoreVisitTypesRealmProxy;
import app.realm.proxy.RealmRuleProxy;
import app.realm.proxy.RealmTaskProxy;
import app.realm.proxy.RealmUserAnswerProxy;
import app.realm.proxy.MetaFeedbackDataProxy;
import app.realm.proxy.LiveNumberMetricProxy;
import app.realm.proxy.LiveTaskProxy;
import app.realm.proxy.MetaProductInfoRealmProxy;
import app.realm.proxy.MetaVisitTypeRealmProxy;
import app.realm.proxy.RealmRuleTriggerValueProxy;
import app.realm.proxy.RealmTraxLiveConfigurationProxy;
import app.realm.proxy.RealmUserImageProxy;
import app.realm.proxy.MetaFeedbackOrderProxy;
import app.realm.proxy.LiveNumericAnswerRealmProxy;
import app.realm.proxy.LiveTextAnswerProxy;
import app.realm.proxy.MetaProductRealmProxy;
import app.realm.proxy.MetaVisitTypeTasksProxy;
import app.realm.proxy.RealmSalesRepDataProxy;
import app.realm.proxy.RealmUserProxy;
import app.realm.proxy.RealmUploadCommonProxy;
import app.realm.proxy.MetaFeedbackTypeAnswerProxy;
import app.realm.proxy.LiveNumericRangeAnswerRealmProxy;
import app.realm.proxy.MetaBarcodeMetricProxy;
import app.realm.proxy.MetaProductsHuntMetricsProxy;
import app.realm.proxy.RealmAssociatedStoreTaskProxy;
import app.realm.proxy.RealmSessionProxy;
import app.realm.proxy.RealmUserRoutesProxy;
import app.realm.proxy.RealmUploadFormProxy;
import app.realm.proxy.ProductHuntMetricsProxy;
import app.realm.proxy.RealmFormEventProxy;
import app.realm.proxy.LivePriceMetricProxy;
import app.realm.proxy.MetaCategoryRealmProxy;
import app.realm.proxy.MetaProductsRequestProxy;
import app.realm.proxy.RealmAssociatedTaskGroupsRulesProxy;
import app.realm.proxy.RealmStoreProxy;
import app.realm.proxy.RealmAnswerProxy;
import app.realm.proxy.RealmUploadPriceProxy;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator that is responsible for interaction with the proxy classes for classes in the default module.
 *
 * @see RealmModule
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches a detached copy on the object's model class. The argument must be a proxy
     * instance, because the model class is read from its superclass. For a proxy whose superclass
     * is RealmStore, the RealmStore branch runs. A plain model created with new has a superclass
     * such as RealmObject or Object, matches no branch, and reaches the final throw. A null
     * realmObject throws NullPointerException at getClass() before any test runs. The suppressed
     * warnings cover the unchecked Class<E> cast and the casts between E and a concrete model
     * class made in every branch.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the proxy's class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each test uses equals, so only an exact class match selects a branch, and no class is
        // tested twice, so the order of the chain changes only how many comparisons run before the
        // match. The depth argument 0 marks realmObject as the root of the copy. maxDepth and
        // cache pass through unchanged, so nested objects copied by the proxy share one limit and
        // one map of objects already copied. For example, with maxDepth 2 the root enters at depth
        // 0, leaving two levels of links below it.
        if (clazz.equals(UserFeedbackData.class)) {
            // The cast of the argument to UserFeedbackData cannot fail, because the equals test
            // just proved that its runtime class extends UserFeedbackData directly; the same
            // reasoning covers the argument cast in every branch below. Class.cast on the result
            // checks that the copy is an instance of clazz. Class.cast lets a null result through
            // unchanged, so a null from the proxy reaches the caller as null instead of failing
            // here.
            return clazz.cast(UserFeedbackDataRealmProxy.createDetachedCopy((UserFeedbackData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaImageReference.class)) {
            // MetaImageReference and MetaImageReferenceClusterData are tested separately. Because
            // matching is by exact class, a proxy of the cluster-data class never lands in this
            // branch, whatever the relation between the two models.
            return clazz.cast(MetaImageReferenceProxy.createDetachedCopy((MetaImageReference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaImageReferenceClusterData.class)) {
            // Proxy names in this chain end in either RealmProxy or Proxy with no fixed rule, as
            // this pair shows. Look up the proxy for a model in its branch rather than deriving it
            // from the model's name, and change the call and its import together when either class
            // is renamed.
            return clazz.cast(MetaImageReferenceClusterDataRealmProxy.createDetachedCopy((MetaImageReferenceClusterData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFormEvent.class)) {
            // RealmFormEvent is the one class tested here from its package. Branches for single
            // classes from other packages sit between the larger runs, so a new model can be added
            // anywhere in the chain without changing which proxy handles the others.
            return clazz.cast(RealmFormEventProxy.createDetachedCopy((RealmFormEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmNavigationObject.class)) {
            // RealmNavigationObject comes from the root model package, as do RealmString,
            // RealmVisit, RealmInt and MetaStoreProductHuntMetrics further down. A new class from
            // that package needs its own import and branch like these.
            return clazz.cast(RealmNavigationObjectProxy.createDetachedCopy((RealmNavigationObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaStoreMetricsCollection.class)) {
            // The classes from the manualCollection package are tested as one run, from here
            // through MetaStoreProductHuntData. A new class from that package needs an import and
            // a branch, or copying it ends in the final throw. MetaStoreMetricsCollection and
            // MetaStoreMetrics are distinct classes with separate branches.
            return clazz.cast(MetaStoreMetricsCollectionProxy.createDetachedCopy((MetaStoreMetricsCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaDateMetric.class)) {
            return clazz.cast(MetaDateMetricRealmProxy.createDetachedCopy((MetaDateMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaPriceRange.class)) {
            // MetaPriceRange gets its own branch even though MetaPriceMetric and MetaPricingData
            // are tested later. Each of the three is matched only by its own exact class.
            return clazz.cast(MetaPriceRangeRealmProxy.createDetachedCopy((MetaPriceRange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaStoreImagesMetric.class)) {
            return clazz.cast(MetaStoreImagesMetricProxy.createDetachedCopy((MetaStoreImagesMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaCommonStoreProduct.class)) {
            // The cast to MetaCommonStoreProduct relies on the equals test above. Moving the cast
            // into a different branch would pair it with a class the object does not extend, and
            // the cast would throw ClassCastException.
            return clazz.cast(MetaCommonStoreProductProxy.createDetachedCopy((MetaCommonStoreProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaNumberMetric.class)) {
            return clazz.cast(MetaNumberMetricProxy.createDetachedCopy((MetaNumberMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaProductsRequestData.class)) {
            // The proxy for MetaProductsRequestData is named MetaProductsRequestProxy, without the
            // Data suffix. This branch is where that pairing is recorded.
            return clazz.cast(MetaProductsRequestProxy.createDetachedCopy((MetaProductsRequestData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaProductInfo.class)) {
            // MetaProductInfo and MetaProduct are distinct classes. The exact match sends a proxy
            // of each to its own branch, whichever is tested first.
            return clazz.cast(MetaProductInfoRealmProxy.createDetachedCopy((MetaProductInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaCategory.class)) {
            return clazz.cast(MetaCategoryRealmProxy.createDetachedCopy((MetaCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaManualCollectionRequestData.class)) {
            // MetaManualCollectionRequestData is served by MetaManualCollectionRequestProxy, whose
            // name also drops the Data suffix. MetaManualCollectionData further down uses a
            // differently named proxy again.
            return clazz.cast(MetaManualCollectionRequestProxy.createDetachedCopy((MetaManualCollectionRequestData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaBarcodeMetric.class)) {
            return clazz.cast(MetaBarcodeMetricProxy.createDetachedCopy((MetaBarcodeMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaProductsHuntMetrics.class)) {
            // MetaProductsHuntMetrics, from manualCollection, is a different class from
            // MetaStoreProductHuntMetrics, from the root model package, which is tested later. The
            // two have separate proxies, so renaming or moving one must not touch the other's
            // branch.
            return clazz.cast(MetaProductsHuntMetricsProxy.createDetachedCopy((MetaProductsHuntMetrics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaMetricsCollection.class)) {
            // MetaMetricsCollection and MetaStoreMetricsCollection are separate models with
            // separate branches. A proxy of either matches only its own.
            return clazz.cast(MetaMetricsCollectionRealmProxy.createDetachedCopy((MetaMetricsCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaPriceMetric.class)) {
            return clazz.cast(MetaPriceMetricRealmProxy.createDetachedCopy((MetaPriceMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaProduct.class)) {
            // MetaProduct is matched only by exact class. A proxy of MetaProductInfo or
            // MetaCommonStoreProduct never reaches this branch.
            return clazz.cast(MetaProductRealmProxy.createDetachedCopy((MetaProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaPricingData.class)) {
            return clazz.cast(MetaPricingDataRealmProxy.createDetachedCopy((MetaPricingData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaManualCollectionData.class)) {
            // MetaManualCollectionData is copied by ManualCollectionDataProxy, a name that drops
            // the Meta prefix. The import and this call must stay in step with that class.
            return clazz.cast(ManualCollectionDataProxy.createDetachedCopy((MetaManualCollectionData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaStoreMetrics.class)) {
            // MetaStoreMetrics is tested after MetaStoreMetricsCollection. Because matching is
            // exact, that order has no effect on which proxy copies either one.
            return clazz.cast(MetaStoreMetricsProxy.createDetachedCopy((MetaStoreMetrics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaStoreCategory.class)) {
            return clazz.cast(MetaStoreCategoryRealmProxy.createDetachedCopy((MetaStoreCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaStoreProductHuntData.class)) {
            // MetaStoreProductHuntData closes the manualCollection run. The classes after it come
            // from the auth, analyticsdashboard and feedback packages.
            return clazz.cast(MetaStoreProductHuntDataProxy.createDetachedCopy((MetaStoreProductHuntData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserProjects.class)) {
            // RealmUserProjects and RealmProject come from the auth package and have adjacent
            // branches. Each proxy receives the same maxDepth and cache, so a project reached
            // through a user-projects object is copied within the same limit.
            return clazz.cast(RealmUserProjectsProxy.createDetachedCopy((RealmUserProjects) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProject.class)) {
            return clazz.cast(RealmProjectProxy.createDetachedCopy((RealmProject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDashboardsData.class)) {
            // UserDashboardsData and UserDashboardItem come from the analyticsdashboard package.
            // Items reached from a dashboards object are copied by their own proxy when the nested
            // copy reaches them, not by this branch.
            return clazz.cast(UserDashboardsDataProxy.createDetachedCopy((UserDashboardsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDashboardItem.class)) {
            return clazz.cast(UserDashboardItemRealmProxy.createDetachedCopy((UserDashboardItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is matched here like any other model. The same dispatch handles small
            // wrapper models and large graphs, and the depth limit and cache apply equally.
            return clazz.cast(RealmStringProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaFeedbackData.class)) {
            // The four feedback-package models are tested in a run from here. A new feedback model
            // needs an import and a branch of its own.
            return clazz.cast(MetaFeedbackDataProxy.createDetachedCopy((MetaFeedbackData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
            return clazz.cast(MetaFeedbackTypeAnswerProxy.createDetachedCopy((MetaFeedbackTypeAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaFeedbackAnswer.class)) {
            return clazz.cast(MetaFeedbackAnswerProxy.createDetachedCopy((MetaFeedbackAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaFeedbackOrder.class)) {
            return clazz.cast(MetaFeedbackOrderProxy.createDetachedCopy((MetaFeedbackOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveTask.class)) {
            // The classes from the live package are tested in a run from here through
            // LiveSurveyTask. LiveTaskFeedback is imported from the metadata package, so it is
            // tested with the metadata classes instead.
            return clazz.cast(LiveTaskProxy.createDetachedCopy((LiveTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveMultiSelectionAnswer.class)) {
            return clazz.cast(LiveMultiSelectionAnswerProxy.createDetachedCopy((LiveMultiSelectionAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveNumericRangeAnswer.class)) {
            // LiveNumericRangeAnswer and LiveNumericAnswer are separate classes. A proxy of one
            // never matches the other's branch.
            return clazz.cast(LiveNumericRangeAnswerRealmProxy.createDetachedCopy((LiveNumericRangeAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveSnapshotImage.class)) {
            return clazz.cast(LiveSnapshotImageProxy.createDetachedCopy((LiveSnapshotImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveDateMetric.class)) {
            return clazz.cast(LiveDateMetricRealmProxy.createDetachedCopy((LiveDateMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveBarcodeMetric.class)) {
            return clazz.cast(LiveBarcodeMetricRealmProxy.createDetachedCopy((LiveBarcodeMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveTextAnswer.class)) {
            // LiveTextAnswer is tested before LiveAnswer. Since equals compares exact classes,
            // that order has no effect on which proxy handles either type.
            return clazz.cast(LiveTextAnswerProxy.createDetachedCopy((LiveTextAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveNumericAnswer.class)) {
            return clazz.cast(LiveNumericAnswerRealmProxy.createDetachedCopy((LiveNumericAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAnswer.class)) {
            // A proxy whose superclass is LiveAnswer itself matches here. A proxy of any other
            // answer type stopped at its own branch earlier or will stop at one later.
            return clazz.cast(LiveAnswerProxy.createDetachedCopy((LiveAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveImageMetric.class)) {
            return clazz.cast(LiveImageMetricRealmProxy.createDetachedCopy((LiveImageMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveSnapshotTask.class)) {
            // LiveSnapshotTask, LivePriceTask, LiveStoreTask and LiveSurveyTask each have their
            // own branch, separate from LiveTask. A proxy of any of them is copied by its own
            // proxy, not LiveTaskProxy.
            return clazz.cast(LiveSnapshotTaskProxy.createDetachedCopy((LiveSnapshotTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LivePriceTask.class)) {
            return clazz.cast(LivePriceTaskProxy.createDetachedCopy((LivePriceTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveQuestionImage.class)) {
            return clazz.cast(LiveQuestionImageRealmProxy.createDetachedCopy((LiveQuestionImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveStoreTask.class)) {
            return clazz.cast(LiveStoreTaskProxy.createDetachedCopy((LiveStoreTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveQuestion.class)) {
            // LiveQuestion is tested after LiveQuestionImage. The exact match keeps the two apart
            // regardless of that order.
            return clazz.cast(LiveQuestionRealmProxy.createDetachedCopy((LiveQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LivePriceMetric.class)) {
            return clazz.cast(LivePriceMetricProxy.createDetachedCopy((LivePriceMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveSession.class)) {
            // LiveSession is copied by its own proxy. Any live objects it links to are copied
            // through the same cache, within the same maxDepth.
            return clazz.cast(LiveSessionRealmProxy.createDetachedCopy((LiveSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveSingleSelectionAnswer.class)) {
            return clazz.cast(LiveSingleSelectionAnswerRealmProxy.createDetachedCopy((LiveSingleSelectionAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveNumberMetric.class)) {
            return clazz.cast(LiveNumberMetricProxy.createDetachedCopy((LiveNumberMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveImage.class)) {
            // LiveImage and LiveAnswerImage are distinct classes with separate branches, and
            // LiveSnapshotImage and LiveQuestionImage have their own branches as well.
            return clazz.cast(LiveImageRealmProxy.createDetachedCopy((LiveImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAnswerImage.class)) {
            return clazz.cast(LiveAnswerImageProxy.createDetachedCopy((LiveAnswerImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveSurveyTask.class)) {
            // LiveSurveyTask is copied by LiveSurveyTaskProxy2. That name is used as it stands,
            // and this call and its import must change together.
            return clazz.cast(LiveSurveyTaskProxy2.createDetachedCopy((LiveSurveyTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmVisit.class)) {
            // RealmVisit, RealmInt and MetaStoreProductHuntMetrics come from the root model
            // package. RealmUserImage, placed among them, is imported from the survey package, and
            // its position in the chain does not change its result.
            return clazz.cast(RealmVisitProxy.createDetachedCopy((RealmVisit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserImage.class)) {
            return clazz.cast(RealmUserImageProxy.createDetachedCopy((RealmUserImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
            // MetaStoreProductHuntMetrics is copied by ProductHuntMetricsProxy, a name that drops
            // the Meta and Store parts. Do not confuse it with MetaProductsHuntMetricsProxy, which
            // serves MetaProductsHuntMetrics.
            return clazz.cast(ProductHuntMetricsProxy.createDetachedCopy((MetaStoreProductHuntMetrics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSubTask.class)) {
            // The classes from the metadata package are tested in a run from here through
            // RealmRule, including LiveTaskFeedback and the MetaLeveler, MetaStoreVisitTypes,
            // MetaVisitType and MetaVisitTypeTasks classes. A new metadata model needs an import
            // and a branch here.
            return clazz.cast(RealmSubTaskProxy.createDetachedCopy((RealmSubTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAssociatedStoreTask.class)) {
            return clazz.cast(RealmAssociatedStoreTaskProxy.createDetachedCopy((RealmAssociatedStoreTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTaskPreferences.class)) {
            return clazz.cast(RealmTaskPreferencesRealmProxy.createDetachedCopy((RealmTaskPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProjectPreferences.class)) {
            return clazz.cast(RealmProjectPreferencesProxy.createDetachedCopy((RealmProjectPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRuleTriggerValue.class)) {
            return clazz.cast(RealmRuleTriggerValueProxy.createDetachedCopy((RealmRuleTriggerValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
            return clazz.cast(RealmTaskFeedbackAnswerProxy.createDetachedCopy((RealmTaskFeedbackAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaLevelerAngleThresholds.class)) {
            // MetaLevelerAngleThresholds and MetaLevelerConfiguration are both metadata-package
            // models, tested far apart. Each is matched only by its own class.
            return clazz.cast(MetaLevelerAngleThresholdsProxy.createDetachedCopy((MetaLevelerAngleThresholds) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSession.class)) {
            return clazz.cast(RealmSessionProxy.createDetachedCopy((RealmSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFormData.class)) {
            return clazz.cast(RealmFormDataProxy.createDetachedCopy((RealmFormData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRoute.class)) {
            return clazz.cast(RealmRouteProxy.createDetachedCopy((RealmRoute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaStoreVisitTypes.class)) {
            return clazz.cast(MetaStoreVisitTypesRealmProxy.createDetachedCopy((MetaStoreVisitTypes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaVisitTypeTasks.class)) {
            return clazz.cast(MetaVisitTypeTasksProxy.createDetachedCopy((MetaVisitTypeTasks) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStoreTask.class)) {
            // RealmStoreTask and RealmStoreTaskInstance are separate classes with adjacent
            // branches. An instance proxy matches only the next test, never this one.
            return clazz.cast(RealmStoreTaskProxy.createDetachedCopy((RealmStoreTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStoreTaskInstance.class)) {
            return clazz.cast(RealmStoreTaskInstanceProxy.createDetachedCopy((RealmStoreTaskInstance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
            return clazz.cast(RealmAssociatedTaskGroupsRulesProxy.createDetachedCopy((RealmAssociatedTaskGroupsRules) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCycle.class)) {
            return clazz.cast(RealmCycleProxy.createDetachedCopy((RealmCycle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTraxLiveConfiguration.class)) {
            return clazz.cast(RealmTraxLiveConfigurationProxy.createDetachedCopy((RealmTraxLiveConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProbesRange.class)) {
            return clazz.cast(RealmProbesRangeProxy.createDetachedCopy((RealmProbesRange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMetadata.class)) {
            // RealmMetadata gets its own branch. Objects it links to are copied by their own
            // proxies through the shared cache, so one that is reached from several places can be
            // found in that map once it has been copied.
            return clazz.cast(RealmMetadataProxy.createDetachedCopy((RealmMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveTaskFeedback.class)) {
            // LiveTaskFeedback is imported from the metadata package despite its Live prefix, so
            // its branch sits in the metadata run, not among the live classes.
            return clazz.cast(LiveTaskFeedbackRealmProxy.createDetachedCopy((LiveTaskFeedback) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTask.class)) {
            // RealmTask is distinct from RealmSubTask, RealmStoreTask and
            // RealmAssociatedStoreTask. Each of these has its own branch and proxy.
            return clazz.cast(RealmTaskProxy.createDetachedCopy((RealmTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStore.class)) {
            // RealmStore and RealmStoreType are matched separately. A proxy of the store-type
            // class reaches its own branch later in the chain.
            return clazz.cast(RealmStoreProxy.createDetachedCopy((RealmStore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaVisitType.class)) {
            return clazz.cast(MetaVisitTypeRealmProxy.createDetachedCopy((MetaVisitType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEntity.class)) {
            return clazz.cast(RealmEntityProxy.createDetachedCopy((RealmEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetaLevelerConfiguration.class)) {
            return clazz.cast(MetaLevelerConfigurationProxy.createDetachedCopy((MetaLevelerConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSalesRepData.class)) {
            return clazz.cast(RealmSalesRepDataProxy.createDetachedCopy((RealmSalesRepData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserRoutes.class)) {
            return clazz.cast(RealmUserRoutesProxy.createDetachedCopy((RealmUserRoutes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTaskArea.class)) {
            // RealmTaskArea and RealmTaskAreaGroup each have a branch. The exact match keeps a
            // group proxy from stopping at the area test.
            return clazz.cast(RealmTaskAreaProxy.createDetachedCopy((RealmTaskArea) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStoreType.class)) {
            return clazz.cast(RealmStoreTypeProxy.createDetachedCopy((RealmStoreType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTaskAreaGroup.class)) {
            return clazz.cast(RealmTaskAreaGroupProxy.createDetachedCopy((RealmTaskAreaGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMetadataPreferences.class)) {
            return clazz.cast(RealmMetadataPreferencesProxy.createDetachedCopy((RealmMetadataPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRule.class)) {
            // RealmRule closes the metadata run. RealmRuleTriggerValue and
            // RealmAssociatedTaskGroupsRules were tested earlier in their own branches.
            return clazz.cast(RealmRuleProxy.createDetachedCopy((RealmRule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadCommon.class)) {
            // The classes from the upload package are tested in a run from here through
            // RealmUploadUserResponse. A new upload model needs an import and a branch, or its
            // copies end in the final throw.
            return clazz.cast(RealmUploadCommonProxy.createDetachedCopy((RealmUploadCommon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadScene.class)) {
            return clazz.cast(RealmUploadSceneProxy.createDetachedCopy((RealmUploadScene) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadSession.class)) {
            // RealmUploadSession is copied by UploadSessionProxy, a name without the Realm prefix.
            // This branch is the one place where the two are paired.
            return clazz.cast(UploadSessionProxy.createDetachedCopy((RealmUploadSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadForm.class)) {
            return clazz.cast(RealmUploadFormProxy.createDetachedCopy((RealmUploadForm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadProbe.class)) {
            return clazz.cast(RealmUploadProbeProxy.createDetachedCopy((RealmUploadProbe) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadPrice.class)) {
            return clazz.cast(RealmUploadPriceProxy.createDetachedCopy((RealmUploadPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadTaskList.class)) {
            return clazz.cast(RealmUploadTaskListProxy.createDetachedCopy((RealmUploadTaskList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUploadUserResponse.class)) {
            return clazz.cast(RealmUploadUserResponseProxy.createDetachedCopy((RealmUploadUserResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MaskingCoordinates.class)) {
            // MaskingCoordinates is imported from the remote.producthunt package. It still needs a
            // branch here like any model class listed in this module.
            return clazz.cast(MaskingCoordinatesRealmProxy.createDetachedCopy((MaskingCoordinates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAnswer.class)) {
            // The classes from the survey package are tested in a run from here to the end, apart
            // from RealmUserImage, which was tested earlier. A new survey model needs an import
            // and a branch.
            return clazz.cast(RealmAnswerProxy.createDetachedCopy((RealmAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSurveyTask.class)) {
            return clazz.cast(RealmSurveyTaskProxy.createDetachedCopy((RealmSurveyTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSurveyToQuestions.class)) {
            return clazz.cast(RealmSurveyToQuestionsRealmProxy.createDetachedCopy((RealmSurveyToQuestions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
            // RealmAssociatedStoreSurveyTask is copied by AssociatedStoreSurveyTaskProxy.
            // RealmAssociatedStoreTask, tested earlier, has its own proxy and branch.
            return clazz.cast(AssociatedStoreSurveyTaskProxy.createDetachedCopy((RealmAssociatedStoreSurveyTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCurrentAnswerInfo.class)) {
            // RealmCurrentAnswerInfo is copied by CurrentAnswerInfoProxy, a name without the Realm
            // prefix. The import and this call must stay in step.
            return clazz.cast(CurrentAnswerInfoProxy.createDetachedCopy((RealmCurrentAnswerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmQuestionsContainer.class)) {
            return clazz.cast(RealmQuestionsContainerProxy.createDetachedCopy((RealmQuestionsContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmQuestion.class)) {
            // RealmQuestion and RealmQuestionsContainer are distinct classes with adjacent
            // branches. Each reaches only its own proxy.
            return clazz.cast(RealmQuestionProxy.createDetachedCopy((RealmQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSurveyData.class)) {
            return clazz.cast(RealmSurveyDataRealmProxy.createDetachedCopy((RealmSurveyData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStoreSurveyInfo.class)) {
            return clazz.cast(RealmStoreSurveyInfoProxy.createDetachedCopy((RealmStoreSurveyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserAnswer.class)) {
            // This class is tested only after every earlier comparison has failed. The chain does
            // one equals call per branch above the match, so the later a class appears, the more
            // comparisons each copy of it costs, while the result is the same.
            return clazz.cast(RealmUserAnswerProxy.createDetachedCopy((RealmUserAnswer) realmObject, 0, maxDepth, cache));
        } else {
            // This is reached when clazz matches no branch. That happens for a plain model whose
            // superclass is not listed, or for a model class given no branch in this chain. The
            // inherited helper builds the exception from clazz, and it is thrown rather than
            // returned, so no value is ever produced for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
