/*
 * Builds the proxy object that stands for a given model class over a stored row. newInstance first
 * stores the realm, row, column info, default-value flag and excluded-field list in the object
 * context from BaseRealm.objectContext and validates the requested class. It then walks a chain of
 * exact class comparisons and constructs the matching proxy with no arguments. The context is
 * filled before any proxy is built and emptied in a finally block, so nothing set by one call is
 * left behind, even when an exception ends it. A class that matches no branch ends in the
 * exception from getMissingProxyClassException.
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
import app.realm.proxy.MetaProductInfoProxy;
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The annotation marks the class as a Realm module, and the RealmProxyMediator base supplies
 * checkClass and getMissingProxyClassException used below. Every model class that must be
 * materialised through this mediator needs its own explicit branch in newInstance, because nothing
 * here finds classes by reflection or naming convention.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new proxy typed as the requested class E. baseRealm arrives as Object and is cast
     * to BaseRealm while the context is set. Passing any other type raises ClassCastException
     * inside the try, where the finally still clears the context. acceptDefaultValue and
     * excludeFields are never examined in this method; they are only handed to the context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block only ever clears a context
        // this call has actually obtained. The same context object is filled just below and
        // emptied at the end, which makes this call responsible for both steps.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Setting the context has to come before checkClass and before any constructor runs.
            // Every proxy below is built with a no-argument constructor, so the only route by
            // which this method's row, column info and flags can reach it is this shared context.
            // Moving this call after a constructor would leave that proxy built without them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, so if it rejects the argument the context set just
            // above is still cleared. Every test after it uses Class.equals, which is an exact
            // match. A subclass of a model class, or a proxy class passed directly, matches no
            // branch and falls through to the exception at the end.
            checkClass(clazz);

            // Each branch returns as soon as it matches and no class is tested twice, so the order
            // only changes how many comparisons run before a match, never which proxy is built.
            // clazz.cast checks the new proxy against the requested class and would throw
            // ClassCastException if the two did not line up. UserFeedbackData comes from a package
            // outside the model tree, yet it is created exactly like the others.
            if (clazz.equals(UserFeedbackData.class)) {
                return clazz.cast(new UserFeedbackDataRealmProxy());
            }
            // MetaImageReference and MetaImageReferenceClusterData are separate classes with
            // separate proxies. The match is by Class equality, not by name, so the shared name
            // prefix cannot make one branch catch the other's requests.
            if (clazz.equals(MetaImageReference.class)) {
                return clazz.cast(new MetaImageReferenceProxy());
            }
            if (clazz.equals(MetaImageReferenceClusterData.class)) {
                return clazz.cast(new MetaImageReferenceClusterDataRealmProxy());
            }
            if (clazz.equals(RealmFormEvent.class)) {
                return clazz.cast(new RealmFormEventProxy());
            }
            if (clazz.equals(RealmNavigationObject.class)) {
                return clazz.cast(new RealmNavigationObjectProxy());
            }
            // MetaStoreMetricsCollection here and MetaMetricsCollection further down are distinct
            // classes. A request for one never produces the other's proxy, so changing either
            // branch leaves the other untouched.
            if (clazz.equals(MetaStoreMetricsCollection.class)) {
                return clazz.cast(new MetaStoreMetricsCollectionProxy());
            }
            // Date, number, price, barcode and image metrics exist both as Meta classes in this
            // group and as Live classes later, and each form has its own branch and proxy. Adding
            // a metric kind in one form does nothing for the other form unless a second branch is
            // written.
            if (clazz.equals(MetaDateMetric.class)) {
                return clazz.cast(new MetaDateMetricRealmProxy());
            }
            if (clazz.equals(MetaPriceRange.class)) {
                return clazz.cast(new MetaPriceRangeRealmProxy());
            }
            if (clazz.equals(MetaStoreImagesMetric.class)) {
                return clazz.cast(new MetaStoreImagesMetricProxy());
            }
            if (clazz.equals(MetaCommonStoreProduct.class)) {
                return clazz.cast(new MetaCommonStoreProductProxy());
            }
            if (clazz.equals(MetaNumberMetric.class)) {
                return clazz.cast(new MetaNumberMetricProxy());
            }
            // Proxy names do not always repeat the model name: here the Data suffix is dropped.
            // When adding, renaming or removing a model, search this method by the model class
            // rather than by proxy name, because the pairing is fixed only by the constructor call
            // inside each branch.
            if (clazz.equals(MetaProductsRequestData.class)) {
                return clazz.cast(new MetaProductsRequestProxy());
            }
            if (clazz.equals(MetaProductInfo.class)) {
                return clazz.cast(new MetaProductInfoProxy());
            }
            if (clazz.equals(MetaCategory.class)) {
                return clazz.cast(new MetaCategoryRealmProxy());
            }
            if (clazz.equals(MetaManualCollectionRequestData.class)) {
                return clazz.cast(new MetaManualCollectionRequestProxy());
            }
            if (clazz.equals(MetaBarcodeMetric.class)) {
                return clazz.cast(new MetaBarcodeMetricProxy());
            }
            // MetaProductsHuntMetrics here and MetaStoreProductHuntMetrics later are imported from
            // different packages and map to different proxies, so a request for one cannot be
            // served by the other's branch.
            if (clazz.equals(MetaProductsHuntMetrics.class)) {
                return clazz.cast(new MetaProductsHuntMetricsProxy());
            }
            if (clazz.equals(MetaMetricsCollection.class)) {
                return clazz.cast(new MetaMetricsCollectionRealmProxy());
            }
            if (clazz.equals(MetaPriceMetric.class)) {
                return clazz.cast(new MetaPriceMetricRealmProxy());
            }
            if (clazz.equals(MetaProduct.class)) {
                return clazz.cast(new MetaProductRealmProxy());
            }
            if (clazz.equals(MetaPricingData.class)) {
                return clazz.cast(new MetaPricingDataRealmProxy());
            }
            // If a model class such as this one is deleted or moved, both its import and this
            // branch stop compiling. The import, the comparison and the proxy import therefore
            // have to be changed together.
            if (clazz.equals(MetaManualCollectionData.class)) {
                return clazz.cast(new ManualCollectionDataProxy());
            }
            if (clazz.equals(MetaStoreMetrics.class)) {
                return clazz.cast(new MetaStoreMetricsProxy());
            }
            if (clazz.equals(MetaStoreCategory.class)) {
                return clazz.cast(new MetaStoreCategoryRealmProxy());
            }
            if (clazz.equals(MetaStoreProductHuntData.class)) {
                return clazz.cast(new MetaStoreProductHuntDataProxy());
            }
            // Each call builds exactly one object, chosen only by the class passed in. A model
            // that refers to another model gets no help from that link here: every class that must
            // be created needs a branch of its own.
            if (clazz.equals(RealmUserProjects.class)) {
                return clazz.cast(new RealmUserProjectsProxy());
            }
            if (clazz.equals(RealmProject.class)) {
                return clazz.cast(new RealmProjectProxy());
            }
            if (clazz.equals(UserDashboardsData.class)) {
                return clazz.cast(new UserDashboardsDataProxy());
            }
            if (clazz.equals(UserDashboardItem.class)) {
                return clazz.cast(new UserDashboardItemRealmProxy());
            }
            if (clazz.equals(RealmString.class)) {
                return clazz.cast(new RealmStringProxy());
            }
            if (clazz.equals(MetaFeedbackData.class)) {
                return clazz.cast(new MetaFeedbackDataProxy());
            }
            if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
                return clazz.cast(new MetaFeedbackTypeAnswerProxy());
            }
            if (clazz.equals(MetaFeedbackAnswer.class)) {
                return clazz.cast(new MetaFeedbackAnswerProxy());
            }
            if (clazz.equals(MetaFeedbackOrder.class)) {
                return clazz.cast(new MetaFeedbackOrderProxy());
            }
            // LiveTask is compared by equals like every other class. Asking for LiveTask never
            // yields the snapshot, price, store or survey task proxies further down, and asking
            // for one of those never yields LiveTaskProxy.
            if (clazz.equals(LiveTask.class)) {
                return clazz.cast(new LiveTaskProxy());
            }
            if (clazz.equals(LiveMultiSelectionAnswer.class)) {
                return clazz.cast(new LiveMultiSelectionAnswerProxy());
            }
            // LiveNumericRangeAnswer and the later LiveNumericAnswer share most of their name but
            // are matched exactly, so their relative order has no effect on which proxy is
            // returned.
            if (clazz.equals(LiveNumericRangeAnswer.class)) {
                return clazz.cast(new LiveNumericRangeAnswerRealmProxy());
            }
            if (clazz.equals(LiveSnapshotImage.class)) {
                return clazz.cast(new LiveSnapshotImageProxy());
            }
            if (clazz.equals(LiveDateMetric.class)) {
                return clazz.cast(new LiveDateMetricRealmProxy());
            }
            if (clazz.equals(LiveBarcodeMetric.class)) {
                return clazz.cast(new LiveBarcodeMetricRealmProxy());
            }
            if (clazz.equals(LiveTextAnswer.class)) {
                return clazz.cast(new LiveTextAnswerProxy());
            }
            if (clazz.equals(LiveNumericAnswer.class)) {
                return clazz.cast(new LiveNumericAnswerRealmProxy());
            }
            // Worked case: newInstance(LiveAnswer.class, realm, row, info, false, an empty list)
            // fails every earlier test and matches here. It constructs LiveAnswerProxy while the
            // context still holds that row and returns it cast to LiveAnswer. Only then does the
            // finally clear the context. A request for LiveAnswerImage does not stop here; it
            // matches its own branch below.
            if (clazz.equals(LiveAnswer.class)) {
                return clazz.cast(new LiveAnswerProxy());
            }
            if (clazz.equals(LiveImageMetric.class)) {
                return clazz.cast(new LiveImageMetricRealmProxy());
            }
            if (clazz.equals(LiveSnapshotTask.class)) {
                return clazz.cast(new LiveSnapshotTaskProxy());
            }
            if (clazz.equals(LivePriceTask.class)) {
                return clazz.cast(new LivePriceTaskProxy());
            }
            if (clazz.equals(LiveQuestionImage.class)) {
                return clazz.cast(new LiveQuestionImageRealmProxy());
            }
            if (clazz.equals(LiveStoreTask.class)) {
                return clazz.cast(new LiveStoreTaskProxy());
            }
            if (clazz.equals(LiveQuestion.class)) {
                return clazz.cast(new LiveQuestionRealmProxy());
            }
            if (clazz.equals(LivePriceMetric.class)) {
                return clazz.cast(new LivePriceMetricProxy());
            }
            // LiveSession, RealmSession and RealmUploadSession are three unrelated entries in this
            // chain, each with its own proxy, even though their names overlap.
            if (clazz.equals(LiveSession.class)) {
                return clazz.cast(new LiveSessionRealmProxy());
            }
            if (clazz.equals(LiveSingleSelectionAnswer.class)) {
                return clazz.cast(new LiveSingleSelectionAnswerRealmProxy());
            }
            if (clazz.equals(LiveNumberMetric.class)) {
                return clazz.cast(new LiveNumberMetricProxy());
            }
            if (clazz.equals(LiveImage.class)) {
                return clazz.cast(new LiveImageRealmProxy());
            }
            if (clazz.equals(LiveAnswerImage.class)) {
                return clazz.cast(new LiveAnswerImageProxy());
            }
            // The proxy for LiveSurveyTask carries a trailing 2 in its name. The branch is matched
            // on the model class as usual, so that suffix only matters when importing or renaming
            // the proxy.
            if (clazz.equals(LiveSurveyTask.class)) {
                return clazz.cast(new LiveSurveyTaskProxy2());
            }
            if (clazz.equals(RealmVisit.class)) {
                return clazz.cast(new RealmVisitProxy());
            }
            if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new RealmIntProxy());
            }
            if (clazz.equals(RealmUserImage.class)) {
                return clazz.cast(new RealmUserImageProxy());
            }
            // This model is imported from the root model package rather than manualCollection, and
            // its proxy name leaves out both the Meta and the Store parts. It is easy to confuse
            // with the MetaProductsHuntMetrics branch earlier.
            if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
                return clazz.cast(new ProductHuntMetricsProxy());
            }
            if (clazz.equals(RealmSubTask.class)) {
                return clazz.cast(new RealmSubTaskProxy());
            }
            if (clazz.equals(RealmAssociatedStoreTask.class)) {
                return clazz.cast(new RealmAssociatedStoreTaskProxy());
            }
            // RealmTaskPreferences, RealmProjectPreferences and, further down,
            // RealmMetadataPreferences each have separate branches. Adding a field to one
            // preferences class changes only that class's proxy, not this dispatch.
            if (clazz.equals(RealmTaskPreferences.class)) {
                return clazz.cast(new RealmTaskPreferencesRealmProxy());
            }
            if (clazz.equals(RealmProjectPreferences.class)) {
                return clazz.cast(new RealmProjectPreferencesProxy());
            }
            if (clazz.equals(RealmRuleTriggerValue.class)) {
                return clazz.cast(new RealmRuleTriggerValueProxy());
            }
            if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
                return clazz.cast(new RealmTaskFeedbackAnswerProxy());
            }
            if (clazz.equals(MetaLevelerAngleThresholds.class)) {
                return clazz.cast(new MetaLevelerAngleThresholdsProxy());
            }
            if (clazz.equals(RealmSession.class)) {
                return clazz.cast(new RealmSessionProxy());
            }
            if (clazz.equals(RealmFormData.class)) {
                return clazz.cast(new RealmFormDataProxy());
            }
            if (clazz.equals(RealmRoute.class)) {
                return clazz.cast(new RealmRouteProxy());
            }
            if (clazz.equals(MetaStoreVisitTypes.class)) {
                return clazz.cast(new MetaStoreVisitTypesRealmProxy());
            }
            if (clazz.equals(MetaVisitTypeTasks.class)) {
                return clazz.cast(new MetaVisitTypeTasksProxy());
            }
            if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new RealmUserProxy());
            }
            // RealmStoreTask, the next RealmStoreTaskInstance, the earlier
            // RealmAssociatedStoreTask and LiveStoreTask are distinct requests. Exact matching
            // keeps a request for any one of them from reaching another's proxy.
            if (clazz.equals(RealmStoreTask.class)) {
                return clazz.cast(new RealmStoreTaskProxy());
            }
            if (clazz.equals(RealmStoreTaskInstance.class)) {
                return clazz.cast(new RealmStoreTaskInstanceProxy());
            }
            if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
                return clazz.cast(new RealmAssociatedTaskGroupsRulesProxy());
            }
            if (clazz.equals(RealmCycle.class)) {
                return clazz.cast(new RealmCycleProxy());
            }
            if (clazz.equals(RealmTraxLiveConfiguration.class)) {
                return clazz.cast(new RealmTraxLiveConfigurationProxy());
            }
            if (clazz.equals(RealmProbesRange.class)) {
                return clazz.cast(new RealmProbesRangeProxy());
            }
            // RealmMetadata and RealmMetadataPreferences are matched independently. Placing one
            // before the other changes only the number of comparisons made on the way.
            if (clazz.equals(RealmMetadata.class)) {
                return clazz.cast(new RealmMetadataProxy());
            }
            if (clazz.equals(LiveTaskFeedback.class)) {
                return clazz.cast(new LiveTaskFeedbackRealmProxy());
            }
            if (clazz.equals(RealmTask.class)) {
                return clazz.cast(new RealmTaskProxy());
            }
            if (clazz.equals(RealmStore.class)) {
                return clazz.cast(new RealmStoreProxy());
            }
            if (clazz.equals(MetaVisitType.class)) {
                return clazz.cast(new MetaVisitTypeRealmProxy());
            }
            if (clazz.equals(RealmEntity.class)) {
                return clazz.cast(new RealmEntityProxy());
            }
            if (clazz.equals(MetaLevelerConfiguration.class)) {
                return clazz.cast(new MetaLevelerConfigurationProxy());
            }
            if (clazz.equals(RealmSalesRepData.class)) {
                return clazz.cast(new RealmSalesRepDataProxy());
            }
            if (clazz.equals(RealmUserRoutes.class)) {
                return clazz.cast(new RealmUserRoutesProxy());
            }
            if (clazz.equals(RealmTaskArea.class)) {
                return clazz.cast(new RealmTaskAreaProxy());
            }
            if (clazz.equals(RealmStoreType.class)) {
                return clazz.cast(new RealmStoreTypeProxy());
            }
            if (clazz.equals(RealmTaskAreaGroup.class)) {
                return clazz.cast(new RealmTaskAreaGroupProxy());
            }
            if (clazz.equals(RealmMetadataPreferences.class)) {
                return clazz.cast(new RealmMetadataPreferencesProxy());
            }
            if (clazz.equals(RealmRule.class)) {
                return clazz.cast(new RealmRuleProxy());
            }
            if (clazz.equals(RealmUploadCommon.class)) {
                return clazz.cast(new RealmUploadCommonProxy());
            }
            if (clazz.equals(RealmUploadScene.class)) {
                return clazz.cast(new RealmUploadSceneProxy());
            }
            // Unlike the other upload branches, the proxy here has no Realm prefix. The
            // model-to-proxy pairing for RealmUploadSession exists only in this line.
            if (clazz.equals(RealmUploadSession.class)) {
                return clazz.cast(new UploadSessionProxy());
            }
            if (clazz.equals(RealmUploadForm.class)) {
                return clazz.cast(new RealmUploadFormProxy());
            }
            if (clazz.equals(RealmUploadProbe.class)) {
                return clazz.cast(new RealmUploadProbeProxy());
            }
            if (clazz.equals(RealmUploadPrice.class)) {
                return clazz.cast(new RealmUploadPriceProxy());
            }
            if (clazz.equals(RealmUploadTaskList.class)) {
                return clazz.cast(new RealmUploadTaskListProxy());
            }
            if (clazz.equals(RealmUploadUserResponse.class)) {
                return clazz.cast(new RealmUploadUserResponseProxy());
            }
            // MaskingCoordinates lives in a remote package rather than the model tree. Any class
            // given a branch here is created through the same context regardless of the package it
            // sits in.
            if (clazz.equals(MaskingCoordinates.class)) {
                return clazz.cast(new MaskingCoordinatesRealmProxy());
            }
            if (clazz.equals(RealmAnswer.class)) {
                return clazz.cast(new RealmAnswerProxy());
            }
            if (clazz.equals(RealmSurveyTask.class)) {
                return clazz.cast(new RealmSurveyTaskProxy());
            }
            if (clazz.equals(RealmSurveyToQuestions.class)) {
                return clazz.cast(new RealmSurveyToQuestionsRealmProxy());
            }
            // This proxy and the one for RealmCurrentAnswerInfo just below drop the Realm prefix
            // of their model names. Lookups by model class still find them.
            if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
                return clazz.cast(new AssociatedStoreSurveyTaskProxy());
            }
            if (clazz.equals(RealmCurrentAnswerInfo.class)) {
                return clazz.cast(new CurrentAnswerInfoProxy());
            }
            if (clazz.equals(RealmQuestionsContainer.class)) {
                return clazz.cast(new RealmQuestionsContainerProxy());
            }
            // RealmQuestion, the preceding RealmQuestionsContainer and LiveQuestion are separate
            // classes, so each must keep its own branch for its objects to be creatable.
            if (clazz.equals(RealmQuestion.class)) {
                return clazz.cast(new RealmQuestionProxy());
            }
            if (clazz.equals(RealmSurveyData.class)) {
                return clazz.cast(new RealmSurveyDataRealmProxy());
            }
            if (clazz.equals(RealmStoreSurveyInfo.class)) {
                return clazz.cast(new RealmStoreSurveyInfoProxy());
            }
            if (clazz.equals(RealmUserAnswer.class)) {
                return clazz.cast(new RealmUserAnswerProxy());
            }
            // Reached only when no branch matched. The helper builds the exception and the throw
            // happens here, inside the try, so the finally still clears the context. For example,
            // a model class that exists in the app but was never given a branch above lands here
            // instead of getting a proxy without its row.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing runs after the return value has been built and also after any exception. No
            // later use of this context object sees this call's realm, row, column info or
            // excluded fields. A returned proxy therefore cannot read these values back from the
            // context once this method has finished.
            objectContext.clear();
        }
    }

}
