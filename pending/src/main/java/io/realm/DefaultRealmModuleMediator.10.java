/*
 * Hands a collection of model objects, together with a realm handle, to generated per-model proxy
 * classes by testing the runtime class of the first element against a fixed chain of model
 * classes. The first element goes to the matched proxy's single-object insert overload, and any
 * remaining elements go, through the same already-advanced iterator, to that proxy's iterator
 * overload. The other elements are never classified, so the whole collection is handled as the
 * first element's class. One HashMap, created per call and sized to the collection, is passed to
 * both calls. A first element whose class is in neither chain ends in throwing whatever s.g
 * returns for that class.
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

import app.proxy.RealmIntProxy;
import app.realm.proxy.MetaImageReferenceClusterDataRealmProxy;
import app.realm.proxy.LivePriceTaskProxy;
import app.proxy.MetaCommonStoreProductProxy;
import app.realm.proxy.MetaStoreCategoryRealmProxy;
import app.proxy.RealmCycleProxy;
import app.realm.proxy.RealmStoreTaskInstanceProxy;
import app.realm.proxy.AssociatedStoreSurveyTaskProxy;
import app.realm.proxy.RealmUploadProbeProxy;
import app.proxy.RealmNavigationObjectProxy;
import app.realm.proxy.MetaImageReferenceProxy;
import app.proxy.LiveQuestionImageRealmProxy;
import app.proxy.MetaDateMetricRealmProxy;
import app.realm.proxy.MetaStoreImagesMetricProxy;
import app.realm.proxy.RealmEntityProxy;
import app.realm.proxy.RealmStoreTaskProxy;
import app.proxy.CurrentAnswerInfoProxy;
import app.realm.proxy.RealmUploadSceneProxy;
import app.proxy.RealmStringProxy;
import app.realm.proxy.LiveAnswerImageProxy;
import app.proxy.LiveQuestionRealmProxy;
import app.realm.proxy.ManualCollectionDataProxy;
import app.proxy.MetaStoreMetricsCollectionProxy;
import app.proxy.RealmFormDataProxy;
import app.proxy.RealmStoreTypeProxy;
import app.realm.proxy.RealmQuestionProxy;
import app.realm.proxy.UploadSessionProxy;
import app.realm.proxy.RealmVisitProxy;
import app.realm.proxy.LiveAnswerProxy;
import app.proxy.LiveSessionRealmProxy;
import app.realm.proxy.MetaManualCollectionRequestProxy;
import app.proxy.MetaStoreMetricsProxy;
import app.proxy.RealmMetadataPreferencesProxy;
import app.proxy.RealmSubTaskProxy;
import app.realm.proxy.RealmQuestionsContainerProxy;
import app.realm.proxy.RealmUploadTaskListProxy;
import app.realm.proxy.UserDashboardItemRealmProxy;
import app.realm.proxy.LiveBarcodeMetricRealmProxy;
import app.realm.proxy.LiveSingleSelectionAnswerRealmProxy;
import app.realm.proxy.MetaMetricsCollectionRealmProxy;
import app.proxy.MetaStoreProductHuntDataProxy;
import app.realm.proxy.RealmMetadataProxy;
import app.proxy.RealmTaskAreaGroupProxy;
import app.proxy.RealmStoreSurveyInfoRealmProxy;
import app.realm.proxy.RealmUploadUserResponseProxy;
import app.realm.proxy.UserDashboardsDataProxy;
import app.realm.proxy.LiveDateMetricRealmProxy;
import app.realm.proxy.LiveSnapshotImageProxy;
import app.realm.proxy.MetaNumberMetricProxy;
import app.realm.proxy.LiveTaskFeedbackRealmProxy;
import app.realm.proxy.RealmProbesRangeProxy;
import app.proxy.RealmTaskAreaProxy;
import app.realm.proxy.RealmSurveyDataRealmProxy;
import app.realm.proxy.UserFeedbackDataRealmProxy;
import app.realm.proxy.RealmProjectProxy;
import app.realm.proxy.LiveImageMetricRealmProxy;
import app.realm.proxy.LiveSnapshotTaskProxy;
import app.proxy.MetaPriceMetricRealmProxy;
import app.realm.proxy.MetaLevelerAngleThresholdsProxy;
import app.proxy.RealmProjectPreferencesProxy;
import app.realm.proxy.RealmTaskFeedbackAnswerProxy;
import app.realm.proxy.RealmSurveyTaskProxy;
import app.realm.proxy.MaskingCoordinatesRealmProxy;
import app.proxy.RealmUserProjectsProxy;
import app.proxy.LiveImageRealmProxy;
import app.realm.proxy.LiveStoreTaskProxy;
import app.proxy.MetaPriceRangeRealmProxy;
import app.proxy.MetaLevelerConfigurationProxy;
import app.proxy.RealmRouteProxy;
import app.realm.proxy.RealmTaskPreferencesRealmProxy;
import app.proxy.RealmSurveyToQuestionsRealmProxy;
import app.realm.proxy.MetaFeedbackAnswerRealmProxy;
import app.realm.proxy.LiveMultiSelectionAnswerProxy;
import app.realm.proxy.LiveSurveyTaskProxy;
import app.realm.proxy.MetaPricingDataRealmProxy;
import app.realm.proxy.MetaStoreVisitTypesRealmProxy;
import app.proxy.RealmRuleProxy;
import app.proxy.RealmTaskProxy;
import app.realm.proxy.RealmUserAnswerProxy;
import app.realm.proxy.MetaFeedbackDataProxy;
import app.realm.proxy.LiveNumberMetricProxy;
import app.realm.proxy.LiveTaskProxy;
import app.proxy.MetaProductInfoRealmProxy;
import app.realm.proxy.MetaVisitTypeRealmProxy;
import app.realm.proxy.RealmRuleTriggerValueProxy;
import app.proxy.RealmTraxLiveConfigurationProxy;
import app.realm.proxy.RealmUserImageProxy;
import app.proxy.MetaFeedbackOrderProxy;
import app.realm.proxy.LiveNumericAnswerRealmProxy;
import app.realm.proxy.LiveTextAnswerProxy;
import app.proxy.MetaProductRealmProxy;
import app.proxy.MetaVisitTypeTasksRealmProxy;
import app.realm.proxy.RealmSalesRepDataProxy;
import app.proxy.RealmUserProxy;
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
import app.proxy.MetaCategoryRealmProxy;
import app.realm.proxy.MetaProductsRequestProxy;
import app.realm.proxy.RealmAssociatedTaskGroupsRulesProxy;
import app.proxy.RealmStoreProxy;
import app.proxy.RealmAnswerProxy;
import app.proxy.RealmUploadPriceProxy;

import g.c.pc.r;
import g.c.pc.s;
import app.realm.proxy.r2;
import app.realm.proxy.z1;

import io.realm.annotations.RealmModule;

import java.util.Collection;
import java.util.Iterator;

@RealmModule
public class DefaultRealmModuleMediator extends s {


    /**
     * Returns nothing and reports no count. Apart from whatever the proxy inserts raise, the only
     * failures raised here are NullPointerException for a null collection or a null first element,
     * and the thrown result of s.g for a first element whose class is not listed.
     */
    @Override
    public void a(z1 realm, Collection<? extends r2> objects) {
        // The iterator is created once and used by both stages. The next() call below consumes the
        // first element, so the bulk overload later receives this same iterator already positioned
        // at the second element and never sees the first one. A null objects argument throws
        // NullPointerException here, before anything else runs.
        Iterator<? extends r2> iter = objects.iterator();
        // The map is keyed by r2 instances with Long values and has an initial capacity of
        // objects.size(). The same map instance goes to the single-object insert and then to the
        // bulk insert, so any entries the first call adds are visible to the second. The map is
        // local and dropped on return, so nothing carries over between calls of a. An empty
        // collection gives an empty map that no insert ever receives.
        java.util.HashMap<r2, Long> cache = new java.util.HashMap<r2, Long>(objects.size());
        // For an empty collection, hasNext is false and the method returns at once. It touches
        // nothing and never reaches either throw, even though no class can be determined.
        if (iter.hasNext()) {
            // Only this element is classified. Example: for [RealmVisit v1, v2, v3], clazz
            // resolves to RealmVisit, v1 goes to RealmVisitProxy.insert(realm, v1, cache), and
            // then RealmVisitProxy.insert(realm, iter, cache) receives the iterator with v2 and v3
            // left. If this element is null, the instanceof test below is false and getClass()
            // throws NullPointerException.
            r2 object = iter.next();
            // Managed objects are proxy subclasses; resolve them to their model class.
            Class clazz = (object instanceof r) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses Class.equals, an exact class match rather than an assignability test,
            // so one class selects at most one branch and the order of branches never changes
            // which proxy is picked. A subclass of a model class matches only when the r test
            // above lifts it to its direct superclass, and only one level: an object whose class
            // sits two levels below RealmStore resolves to the middle class and reaches the throw.
            // Example: an r instance whose class directly extends RealmStore resolves to
            // RealmStore and goes to RealmStoreProxy.
            if (clazz.equals(UserFeedbackData.class)) {
                // Each single-object branch casts to the matched class. The cast cannot fail,
                // because clazz is either the object's own class or its direct superclass. The
                // cache passed here is the same map the bulk call receives later.
                UserFeedbackDataRealmProxy.insert(realm, (UserFeedbackData) object, cache);
            } else if (clazz.equals(MetaImageReference.class)) {
                // MetaImageReference and MetaImageReferenceClusterData are separate model classes
                // with separate proxies. Exact matching keeps an object of one from being routed
                // to the other's proxy.
                MetaImageReferenceProxy.insert(realm, (MetaImageReference) object, cache);
            } else if (clazz.equals(MetaImageReferenceClusterData.class)) {
                MetaImageReferenceClusterDataRealmProxy.insert(realm, (MetaImageReferenceClusterData) object, cache);
            } else if (clazz.equals(RealmFormEvent.class)) {
                RealmFormEventProxy.insert(realm, (RealmFormEvent) object, cache);
            } else if (clazz.equals(RealmNavigationObject.class)) {
                RealmNavigationObjectProxy.insert(realm, (RealmNavigationObject) object, cache);
            } else if (clazz.equals(MetaStoreMetricsCollection.class)) {
                // MetaStoreMetricsCollection, MetaStoreMetrics and MetaMetricsCollection are three
                // different model classes, each paired with its own proxy. Editing the pairing of
                // one does not touch the other two.
                MetaStoreMetricsCollectionProxy.insert(realm, (MetaStoreMetricsCollection) object, cache);
            } else if (clazz.equals(MetaDateMetric.class)) {
                MetaDateMetricRealmProxy.insert(realm, (MetaDateMetric) object, cache);
            } else if (clazz.equals(MetaPriceRange.class)) {
                MetaPriceRangeRealmProxy.insert(realm, (MetaPriceRange) object, cache);
            } else if (clazz.equals(MetaStoreImagesMetric.class)) {
                MetaStoreImagesMetricProxy.insert(realm, (MetaStoreImagesMetric) object, cache);
            } else if (clazz.equals(MetaCommonStoreProduct.class)) {
                MetaCommonStoreProductProxy.insert(realm, (MetaCommonStoreProduct) object, cache);
            } else if (clazz.equals(MetaNumberMetric.class)) {
                MetaNumberMetricProxy.insert(realm, (MetaNumberMetric) object, cache);
            } else if (clazz.equals(MetaProductsRequestData.class)) {
                // The proxy name drops the Data suffix here: MetaProductsRequestData objects go to
                // MetaProductsRequestProxy. The matching bulk branch must name this same proxy.
                MetaProductsRequestProxy.insert(realm, (MetaProductsRequestData) object, cache);
            } else if (clazz.equals(MetaProductInfo.class)) {
                MetaProductInfoRealmProxy.insert(realm, (MetaProductInfo) object, cache);
            } else if (clazz.equals(MetaCategory.class)) {
                MetaCategoryRealmProxy.insert(realm, (MetaCategory) object, cache);
            } else if (clazz.equals(MetaManualCollectionRequestData.class)) {
                // The suffix is dropped again: MetaManualCollectionRequestData goes to
                // MetaManualCollectionRequestProxy, in this branch and in its bulk counterpart.
                MetaManualCollectionRequestProxy.insert(realm, (MetaManualCollectionRequestData) object, cache);
            } else if (clazz.equals(MetaBarcodeMetric.class)) {
                MetaBarcodeMetricProxy.insert(realm, (MetaBarcodeMetric) object, cache);
            } else if (clazz.equals(MetaProductsHuntMetrics.class)) {
                // MetaProductsHuntMetrics, imported from the manualCollection package, is a
                // different class from MetaStoreProductHuntMetrics, imported from the model root
                // package. The latter is sent to ProductHuntMetricsProxy further down, not to this
                // proxy.
                MetaProductsHuntMetricsProxy.insert(realm, (MetaProductsHuntMetrics) object, cache);
            } else if (clazz.equals(MetaMetricsCollection.class)) {
                MetaMetricsCollectionRealmProxy.insert(realm, (MetaMetricsCollection) object, cache);
            } else if (clazz.equals(MetaPriceMetric.class)) {
                MetaPriceMetricRealmProxy.insert(realm, (MetaPriceMetric) object, cache);
            } else if (clazz.equals(MetaProduct.class)) {
                MetaProductRealmProxy.insert(realm, (MetaProduct) object, cache);
            } else if (clazz.equals(MetaPricingData.class)) {
                MetaPricingDataRealmProxy.insert(realm, (MetaPricingData) object, cache);
            } else if (clazz.equals(MetaManualCollectionData.class)) {
                // The proxy name drops the Meta prefix: MetaManualCollectionData goes to
                // ManualCollectionDataProxy. The bulk branch uses the same proxy.
                ManualCollectionDataProxy.insert(realm, (MetaManualCollectionData) object, cache);
            } else if (clazz.equals(MetaStoreMetrics.class)) {
                MetaStoreMetricsProxy.insert(realm, (MetaStoreMetrics) object, cache);
            } else if (clazz.equals(MetaStoreCategory.class)) {
                MetaStoreCategoryRealmProxy.insert(realm, (MetaStoreCategory) object, cache);
            } else if (clazz.equals(MetaStoreProductHuntData.class)) {
                // MetaStoreProductHuntData is matched here and MetaStoreProductHuntMetrics much
                // later. The names are close, but each class has its own branch and proxy.
                MetaStoreProductHuntDataProxy.insert(realm, (MetaStoreProductHuntData) object, cache);
            } else if (clazz.equals(RealmUserProjects.class)) {
                RealmUserProjectsProxy.insert(realm, (RealmUserProjects) object, cache);
            } else if (clazz.equals(RealmProject.class)) {
                RealmProjectProxy.insert(realm, (RealmProject) object, cache);
            } else if (clazz.equals(UserDashboardsData.class)) {
                UserDashboardsDataProxy.insert(realm, (UserDashboardsData) object, cache);
            } else if (clazz.equals(UserDashboardItem.class)) {
                UserDashboardItemRealmProxy.insert(realm, (UserDashboardItem) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // RealmString, like RealmInt further down, is matched by exact class the same way
                // as the larger model classes. It gets a single-object call for the first element
                // and a bulk call for the rest.
                RealmStringProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(MetaFeedbackData.class)) {
                MetaFeedbackDataProxy.insert(realm, (MetaFeedbackData) object, cache);
            } else if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
                MetaFeedbackTypeAnswerProxy.insert(realm, (MetaFeedbackTypeAnswer) object, cache);
            } else if (clazz.equals(MetaFeedbackAnswer.class)) {
                MetaFeedbackAnswerRealmProxy.insert(realm, (MetaFeedbackAnswer) object, cache);
            } else if (clazz.equals(MetaFeedbackOrder.class)) {
                MetaFeedbackOrderProxy.insert(realm, (MetaFeedbackOrder) object, cache);
            } else if (clazz.equals(LiveTask.class)) {
                // LiveTask is distinct from LiveTaskFeedback, which comes from the metadata
                // package and is matched later with LiveTaskFeedbackRealmProxy.
                LiveTaskProxy.insert(realm, (LiveTask) object, cache);
            } else if (clazz.equals(LiveMultiSelectionAnswer.class)) {
                LiveMultiSelectionAnswerProxy.insert(realm, (LiveMultiSelectionAnswer) object, cache);
            } else if (clazz.equals(LiveNumericRangeAnswer.class)) {
                LiveNumericRangeAnswerRealmProxy.insert(realm, (LiveNumericRangeAnswer) object, cache);
            } else if (clazz.equals(LiveSnapshotImage.class)) {
                LiveSnapshotImageProxy.insert(realm, (LiveSnapshotImage) object, cache);
            } else if (clazz.equals(LiveDateMetric.class)) {
                LiveDateMetricRealmProxy.insert(realm, (LiveDateMetric) object, cache);
            } else if (clazz.equals(LiveBarcodeMetric.class)) {
                LiveBarcodeMetricRealmProxy.insert(realm, (LiveBarcodeMetric) object, cache);
            } else if (clazz.equals(LiveTextAnswer.class)) {
                LiveTextAnswerProxy.insert(realm, (LiveTextAnswer) object, cache);
            } else if (clazz.equals(LiveNumericAnswer.class)) {
                LiveNumericAnswerRealmProxy.insert(realm, (LiveNumericAnswer) object, cache);
            } else if (clazz.equals(LiveAnswer.class)) {
                // LiveAnswer comes after LiveTextAnswer and LiveNumericAnswer in the chain.
                // Because matching is by exact class, this position does not affect which branch
                // any of these classes takes.
                LiveAnswerProxy.insert(realm, (LiveAnswer) object, cache);
            } else if (clazz.equals(LiveImageMetric.class)) {
                LiveImageMetricRealmProxy.insert(realm, (LiveImageMetric) object, cache);
            } else if (clazz.equals(LiveSnapshotTask.class)) {
                LiveSnapshotTaskProxy.insert(realm, (LiveSnapshotTask) object, cache);
            } else if (clazz.equals(LivePriceTask.class)) {
                LivePriceTaskProxy.insert(realm, (LivePriceTask) object, cache);
            } else if (clazz.equals(LiveQuestionImage.class)) {
                LiveQuestionImageRealmProxy.insert(realm, (LiveQuestionImage) object, cache);
            } else if (clazz.equals(LiveStoreTask.class)) {
                LiveStoreTaskProxy.insert(realm, (LiveStoreTask) object, cache);
            } else if (clazz.equals(LiveQuestion.class)) {
                LiveQuestionRealmProxy.insert(realm, (LiveQuestion) object, cache);
            } else if (clazz.equals(LivePriceMetric.class)) {
                LivePriceMetricProxy.insert(realm, (LivePriceMetric) object, cache);
            } else if (clazz.equals(LiveSession.class)) {
                // LiveSession, RealmSession and RealmUploadSession are three separate classes with
                // three separate proxies. An object of one is never routed through another's
                // branch.
                LiveSessionRealmProxy.insert(realm, (LiveSession) object, cache);
            } else if (clazz.equals(LiveSingleSelectionAnswer.class)) {
                LiveSingleSelectionAnswerRealmProxy.insert(realm, (LiveSingleSelectionAnswer) object, cache);
            } else if (clazz.equals(LiveNumberMetric.class)) {
                LiveNumberMetricProxy.insert(realm, (LiveNumberMetric) object, cache);
            } else if (clazz.equals(LiveImage.class)) {
                LiveImageRealmProxy.insert(realm, (LiveImage) object, cache);
            } else if (clazz.equals(LiveAnswerImage.class)) {
                LiveAnswerImageProxy.insert(realm, (LiveAnswerImage) object, cache);
            } else if (clazz.equals(LiveSurveyTask.class)) {
                LiveSurveyTaskProxy.insert(realm, (LiveSurveyTask) object, cache);
            } else if (clazz.equals(RealmVisit.class)) {
                // Worked example of the two stages: a one-element list [RealmVisit v] calls
                // RealmVisitProxy.insert(realm, v, cache) here, and the bulk stage below is
                // skipped because hasNext is then false.
                RealmVisitProxy.insert(realm, (RealmVisit) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                RealmIntProxy.insert(realm, (RealmInt) object, cache);
            } else if (clazz.equals(RealmUserImage.class)) {
                RealmUserImageProxy.insert(realm, (RealmUserImage) object, cache);
            } else if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
                // Proxy naming departs from the model here: MetaStoreProductHuntMetrics goes to
                // ProductHuntMetricsProxy. The bulk branch must use the same proxy.
                ProductHuntMetricsProxy.insert(realm, (MetaStoreProductHuntMetrics) object, cache);
            } else if (clazz.equals(RealmSubTask.class)) {
                RealmSubTaskProxy.insert(realm, (RealmSubTask) object, cache);
            } else if (clazz.equals(RealmAssociatedStoreTask.class)) {
                // RealmAssociatedStoreTask is paired with RealmAssociatedStoreTaskProxy. It is a
                // different class from RealmAssociatedStoreSurveyTask, which is matched near the
                // end of the chain with AssociatedStoreSurveyTaskProxy.
                RealmAssociatedStoreTaskProxy.insert(realm, (RealmAssociatedStoreTask) object, cache);
            } else if (clazz.equals(RealmTaskPreferences.class)) {
                RealmTaskPreferencesRealmProxy.insert(realm, (RealmTaskPreferences) object, cache);
            } else if (clazz.equals(RealmProjectPreferences.class)) {
                RealmProjectPreferencesProxy.insert(realm, (RealmProjectPreferences) object, cache);
            } else if (clazz.equals(RealmRuleTriggerValue.class)) {
                RealmRuleTriggerValueProxy.insert(realm, (RealmRuleTriggerValue) object, cache);
            } else if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
                RealmTaskFeedbackAnswerProxy.insert(realm, (RealmTaskFeedbackAnswer) object, cache);
            } else if (clazz.equals(MetaLevelerAngleThresholds.class)) {
                MetaLevelerAngleThresholdsProxy.insert(realm, (MetaLevelerAngleThresholds) object, cache);
            } else if (clazz.equals(RealmSession.class)) {
                RealmSessionProxy.insert(realm, (RealmSession) object, cache);
            } else if (clazz.equals(RealmFormData.class)) {
                RealmFormDataProxy.insert(realm, (RealmFormData) object, cache);
            } else if (clazz.equals(RealmRoute.class)) {
                RealmRouteProxy.insert(realm, (RealmRoute) object, cache);
            } else if (clazz.equals(MetaStoreVisitTypes.class)) {
                MetaStoreVisitTypesRealmProxy.insert(realm, (MetaStoreVisitTypes) object, cache);
            } else if (clazz.equals(MetaVisitTypeTasks.class)) {
                MetaVisitTypeTasksRealmProxy.insert(realm, (MetaVisitTypeTasks) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                RealmUserProxy.insert(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmStoreTask.class)) {
                RealmStoreTaskProxy.insert(realm, (RealmStoreTask) object, cache);
            } else if (clazz.equals(RealmStoreTaskInstance.class)) {
                RealmStoreTaskInstanceProxy.insert(realm, (RealmStoreTaskInstance) object, cache);
            } else if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
                RealmAssociatedTaskGroupsRulesProxy.insert(realm, (RealmAssociatedTaskGroupsRules) object, cache);
            } else if (clazz.equals(RealmCycle.class)) {
                RealmCycleProxy.insert(realm, (RealmCycle) object, cache);
            } else if (clazz.equals(RealmTraxLiveConfiguration.class)) {
                RealmTraxLiveConfigurationProxy.insert(realm, (RealmTraxLiveConfiguration) object, cache);
            } else if (clazz.equals(RealmProbesRange.class)) {
                RealmProbesRangeProxy.insert(realm, (RealmProbesRange) object, cache);
            } else if (clazz.equals(RealmMetadata.class)) {
                RealmMetadataProxy.insert(realm, (RealmMetadata) object, cache);
            } else if (clazz.equals(LiveTaskFeedback.class)) {
                // LiveTaskFeedback is imported from the metadata package, unlike the other Live
                // classes, and is paired with LiveTaskFeedbackRealmProxy.
                LiveTaskFeedbackRealmProxy.insert(realm, (LiveTaskFeedback) object, cache);
            } else if (clazz.equals(RealmTask.class)) {
                RealmTaskProxy.insert(realm, (RealmTask) object, cache);
            } else if (clazz.equals(RealmStore.class)) {
                // Example of the superclass step above: a plain RealmStore gives clazz RealmStore
                // directly. An r instance whose class extends RealmStore gives getSuperclass() ==
                // RealmStore. Both land in this branch.
                RealmStoreProxy.insert(realm, (RealmStore) object, cache);
            } else if (clazz.equals(MetaVisitType.class)) {
                MetaVisitTypeRealmProxy.insert(realm, (MetaVisitType) object, cache);
            } else if (clazz.equals(RealmEntity.class)) {
                RealmEntityProxy.insert(realm, (RealmEntity) object, cache);
            } else if (clazz.equals(MetaLevelerConfiguration.class)) {
                MetaLevelerConfigurationProxy.insert(realm, (MetaLevelerConfiguration) object, cache);
            } else if (clazz.equals(RealmSalesRepData.class)) {
                RealmSalesRepDataProxy.insert(realm, (RealmSalesRepData) object, cache);
            } else if (clazz.equals(RealmUserRoutes.class)) {
                RealmUserRoutesProxy.insert(realm, (RealmUserRoutes) object, cache);
            } else if (clazz.equals(RealmTaskArea.class)) {
                RealmTaskAreaProxy.insert(realm, (RealmTaskArea) object, cache);
            } else if (clazz.equals(RealmStoreType.class)) {
                RealmStoreTypeProxy.insert(realm, (RealmStoreType) object, cache);
            } else if (clazz.equals(RealmTaskAreaGroup.class)) {
                RealmTaskAreaGroupProxy.insert(realm, (RealmTaskAreaGroup) object, cache);
            } else if (clazz.equals(RealmMetadataPreferences.class)) {
                RealmMetadataPreferencesProxy.insert(realm, (RealmMetadataPreferences) object, cache);
            } else if (clazz.equals(RealmRule.class)) {
                RealmRuleProxy.insert(realm, (RealmRule) object, cache);
            } else if (clazz.equals(RealmUploadCommon.class)) {
                RealmUploadCommonProxy.insert(realm, (RealmUploadCommon) object, cache);
            } else if (clazz.equals(RealmUploadScene.class)) {
                RealmUploadSceneProxy.insert(realm, (RealmUploadScene) object, cache);
            } else if (clazz.equals(RealmUploadSession.class)) {
                // The proxy name drops the Realm prefix: RealmUploadSession goes to
                // UploadSessionProxy, in this branch and in its bulk counterpart.
                UploadSessionProxy.insert(realm, (RealmUploadSession) object, cache);
            } else if (clazz.equals(RealmUploadForm.class)) {
                RealmUploadFormProxy.insert(realm, (RealmUploadForm) object, cache);
            } else if (clazz.equals(RealmUploadProbe.class)) {
                RealmUploadProbeProxy.insert(realm, (RealmUploadProbe) object, cache);
            } else if (clazz.equals(RealmUploadPrice.class)) {
                RealmUploadPriceProxy.insert(realm, (RealmUploadPrice) object, cache);
            } else if (clazz.equals(RealmUploadTaskList.class)) {
                RealmUploadTaskListProxy.insert(realm, (RealmUploadTaskList) object, cache);
            } else if (clazz.equals(RealmUploadUserResponse.class)) {
                RealmUploadUserResponseProxy.insert(realm, (RealmUploadUserResponse) object, cache);
            } else if (clazz.equals(MaskingCoordinates.class)) {
                // MaskingCoordinates, from the remote package, and UserFeedbackData, from the
                // producthunt package, go through the same dispatch as the classes under model.
                // The package a class comes from plays no part in matching.
                MaskingCoordinatesRealmProxy.insert(realm, (MaskingCoordinates) object, cache);
            } else if (clazz.equals(RealmAnswer.class)) {
                RealmAnswerProxy.insert(realm, (RealmAnswer) object, cache);
            } else if (clazz.equals(RealmSurveyTask.class)) {
                RealmSurveyTaskProxy.insert(realm, (RealmSurveyTask) object, cache);
            } else if (clazz.equals(RealmSurveyToQuestions.class)) {
                RealmSurveyToQuestionsRealmProxy.insert(realm, (RealmSurveyToQuestions) object, cache);
            } else if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
                // RealmAssociatedStoreSurveyTask goes to AssociatedStoreSurveyTaskProxy, whose
                // name drops the Realm prefix.
                AssociatedStoreSurveyTaskProxy.insert(realm, (RealmAssociatedStoreSurveyTask) object, cache);
            } else if (clazz.equals(RealmCurrentAnswerInfo.class)) {
                // RealmCurrentAnswerInfo goes to CurrentAnswerInfoProxy, which also drops the
                // Realm prefix. The bulk branch uses the same proxy.
                CurrentAnswerInfoProxy.insert(realm, (RealmCurrentAnswerInfo) object, cache);
            } else if (clazz.equals(RealmQuestionsContainer.class)) {
                RealmQuestionsContainerProxy.insert(realm, (RealmQuestionsContainer) object, cache);
            } else if (clazz.equals(RealmQuestion.class)) {
                RealmQuestionProxy.insert(realm, (RealmQuestion) object, cache);
            } else if (clazz.equals(RealmSurveyData.class)) {
                RealmSurveyDataRealmProxy.insert(realm, (RealmSurveyData) object, cache);
            } else if (clazz.equals(RealmStoreSurveyInfo.class)) {
                RealmStoreSurveyInfoRealmProxy.insert(realm, (RealmStoreSurveyInfo) object, cache);
            } else if (clazz.equals(RealmUserAnswer.class)) {
                // This is the last entry, so a RealmUserAnswer first element is matched only after
                // every earlier comparison fails. The chain is walked a second time in the bulk
                // stage when more elements follow.
                RealmUserAnswerProxy.insert(realm, (RealmUserAnswer) object, cache);
            } else {
                // The throw comes before any insert call, so for an unlisted first class this
                // method passes nothing to any proxy. The language requires the value of
                // s.g(clazz) to be a Throwable.
                throw s.g(clazz);
            }
            // The remaining objects are inserted in bulk as the same model class as the first one.
            if (iter.hasNext()) {
                // This chain reuses the clazz already resolved from the first element rather than
                // classifying again. It must list the same classes with the same proxies as the
                // first chain. A class matched there but missing here would reach the throw below
                // after the first element had already been handed to its proxy.
                if (clazz.equals(UserFeedbackData.class)) {
                    // Bulk overloads receive the iterator, not the collection. Elements after the
                    // first are neither cast nor checked here; they go to whichever proxy the
                    // first element's class selected. Example: for [UserFeedbackData a,
                    // UserFeedbackData b], a was passed to the single-object overload above and b
                    // reaches the proxy through this call.
                    UserFeedbackDataRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaImageReference.class)) {
                    MetaImageReferenceProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaImageReferenceClusterData.class)) {
                    MetaImageReferenceClusterDataRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmFormEvent.class)) {
                    RealmFormEventProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmNavigationObject.class)) {
                    RealmNavigationObjectProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaStoreMetricsCollection.class)) {
                    MetaStoreMetricsCollectionProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaDateMetric.class)) {
                    MetaDateMetricRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaPriceRange.class)) {
                    MetaPriceRangeRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaStoreImagesMetric.class)) {
                    MetaStoreImagesMetricProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaCommonStoreProduct.class)) {
                    MetaCommonStoreProductProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaNumberMetric.class)) {
                    MetaNumberMetricProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaProductsRequestData.class)) {
                    // This is the bulk counterpart of the MetaProductsRequestData branch and uses
                    // the same suffix-less proxy.
                    MetaProductsRequestProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaProductInfo.class)) {
                    MetaProductInfoRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaCategory.class)) {
                    MetaCategoryRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaManualCollectionRequestData.class)) {
                    // This is the bulk counterpart for MetaManualCollectionRequestData and must
                    // name MetaManualCollectionRequestProxy, as the single-object branch does.
                    MetaManualCollectionRequestProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaBarcodeMetric.class)) {
                    MetaBarcodeMetricProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaProductsHuntMetrics.class)) {
                    MetaProductsHuntMetricsProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaMetricsCollection.class)) {
                    MetaMetricsCollectionRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaPriceMetric.class)) {
                    MetaPriceMetricRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaProduct.class)) {
                    MetaProductRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaPricingData.class)) {
                    MetaPricingDataRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaManualCollectionData.class)) {
                    // In the bulk stage, MetaManualCollectionData still goes to
                    // ManualCollectionDataProxy, keeping the pairing used for the first element.
                    ManualCollectionDataProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaStoreMetrics.class)) {
                    MetaStoreMetricsProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaStoreCategory.class)) {
                    MetaStoreCategoryRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaStoreProductHuntData.class)) {
                    MetaStoreProductHuntDataProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUserProjects.class)) {
                    RealmUserProjectsProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmProject.class)) {
                    RealmProjectProxy.insert(realm, iter, cache);
                } else if (clazz.equals(UserDashboardsData.class)) {
                    UserDashboardsDataProxy.insert(realm, iter, cache);
                } else if (clazz.equals(UserDashboardItem.class)) {
                    UserDashboardItemRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaFeedbackData.class)) {
                    MetaFeedbackDataProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
                    MetaFeedbackTypeAnswerProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaFeedbackAnswer.class)) {
                    MetaFeedbackAnswerRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaFeedbackOrder.class)) {
                    MetaFeedbackOrderProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveTask.class)) {
                    // The remaining LiveTask elements reach LiveTaskProxy here with the same cache
                    // map the first element's call used.
                    LiveTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveMultiSelectionAnswer.class)) {
                    LiveMultiSelectionAnswerProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveNumericRangeAnswer.class)) {
                    LiveNumericRangeAnswerRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveSnapshotImage.class)) {
                    LiveSnapshotImageProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveDateMetric.class)) {
                    LiveDateMetricRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveBarcodeMetric.class)) {
                    LiveBarcodeMetricRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveTextAnswer.class)) {
                    LiveTextAnswerProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveNumericAnswer.class)) {
                    LiveNumericAnswerRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveAnswer.class)) {
                    LiveAnswerProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveImageMetric.class)) {
                    LiveImageMetricRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveSnapshotTask.class)) {
                    LiveSnapshotTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LivePriceTask.class)) {
                    LivePriceTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveQuestionImage.class)) {
                    LiveQuestionImageRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveStoreTask.class)) {
                    LiveStoreTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveQuestion.class)) {
                    LiveQuestionRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LivePriceMetric.class)) {
                    LivePriceMetricProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveSession.class)) {
                    LiveSessionRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveSingleSelectionAnswer.class)) {
                    LiveSingleSelectionAnswerRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveNumberMetric.class)) {
                    LiveNumberMetricProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveImage.class)) {
                    LiveImageRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveAnswerImage.class)) {
                    LiveAnswerImageProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveSurveyTask.class)) {
                    LiveSurveyTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmVisit.class)) {
                    // Continuing the RealmVisit example: with [v1, v2, v3], this call receives the
                    // iterator holding v2 and v3, and the cache already seen by the v1 call.
                    RealmVisitProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    RealmIntProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUserImage.class)) {
                    RealmUserImageProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
                    // The bulk stage for MetaStoreProductHuntMetrics uses ProductHuntMetricsProxy,
                    // mirroring the single-object branch.
                    ProductHuntMetricsProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmSubTask.class)) {
                    RealmSubTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmAssociatedStoreTask.class)) {
                    RealmAssociatedStoreTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmTaskPreferences.class)) {
                    RealmTaskPreferencesRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmProjectPreferences.class)) {
                    RealmProjectPreferencesProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmRuleTriggerValue.class)) {
                    RealmRuleTriggerValueProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
                    RealmTaskFeedbackAnswerProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaLevelerAngleThresholds.class)) {
                    MetaLevelerAngleThresholdsProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmSession.class)) {
                    RealmSessionProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmFormData.class)) {
                    RealmFormDataProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmRoute.class)) {
                    RealmRouteProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaStoreVisitTypes.class)) {
                    MetaStoreVisitTypesRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaVisitTypeTasks.class)) {
                    MetaVisitTypeTasksRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    RealmUserProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmStoreTask.class)) {
                    RealmStoreTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmStoreTaskInstance.class)) {
                    RealmStoreTaskInstanceProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
                    RealmAssociatedTaskGroupsRulesProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmCycle.class)) {
                    RealmCycleProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmTraxLiveConfiguration.class)) {
                    RealmTraxLiveConfigurationProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmProbesRange.class)) {
                    RealmProbesRangeProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmMetadata.class)) {
                    RealmMetadataProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LiveTaskFeedback.class)) {
                    LiveTaskFeedbackRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmTask.class)) {
                    RealmTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmStore.class)) {
                    RealmStoreProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaVisitType.class)) {
                    MetaVisitTypeRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmEntity.class)) {
                    RealmEntityProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MetaLevelerConfiguration.class)) {
                    MetaLevelerConfigurationProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmSalesRepData.class)) {
                    RealmSalesRepDataProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUserRoutes.class)) {
                    RealmUserRoutesProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmTaskArea.class)) {
                    RealmTaskAreaProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmStoreType.class)) {
                    RealmStoreTypeProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmTaskAreaGroup.class)) {
                    RealmTaskAreaGroupProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmMetadataPreferences.class)) {
                    RealmMetadataPreferencesProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmRule.class)) {
                    RealmRuleProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadCommon.class)) {
                    RealmUploadCommonProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadScene.class)) {
                    RealmUploadSceneProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadSession.class)) {
                    // The bulk stage for RealmUploadSession uses UploadSessionProxy, mirroring the
                    // single-object branch.
                    UploadSessionProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadForm.class)) {
                    RealmUploadFormProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadProbe.class)) {
                    RealmUploadProbeProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadPrice.class)) {
                    RealmUploadPriceProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadTaskList.class)) {
                    RealmUploadTaskListProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUploadUserResponse.class)) {
                    RealmUploadUserResponseProxy.insert(realm, iter, cache);
                } else if (clazz.equals(MaskingCoordinates.class)) {
                    MaskingCoordinatesRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmAnswer.class)) {
                    RealmAnswerProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmSurveyTask.class)) {
                    RealmSurveyTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmSurveyToQuestions.class)) {
                    RealmSurveyToQuestionsRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
                    // The bulk stage for RealmAssociatedStoreSurveyTask uses
                    // AssociatedStoreSurveyTaskProxy, as the first chain does.
                    AssociatedStoreSurveyTaskProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmCurrentAnswerInfo.class)) {
                    // The bulk stage for RealmCurrentAnswerInfo uses CurrentAnswerInfoProxy, as
                    // the first chain does.
                    CurrentAnswerInfoProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmQuestionsContainer.class)) {
                    RealmQuestionsContainerProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmQuestion.class)) {
                    RealmQuestionProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmSurveyData.class)) {
                    RealmSurveyDataRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmStoreSurveyInfo.class)) {
                    RealmStoreSurveyInfoRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RealmUserAnswer.class)) {
                    // This is the last bulk branch. Reaching it costs the full walk of this chain
                    // after the full walk of the first chain.
                    RealmUserAnswerProxy.insert(realm, iter, cache);
                } else {
                    // With both chains listing the same classes, any clazz that got past the first
                    // chain matches here. This throw fires only if the two chains stop matching
                    // each other, and then only after the first element has already been passed to
                    // its proxy.
                    throw s.g(clazz);
                }
            }
        }
    }

}
