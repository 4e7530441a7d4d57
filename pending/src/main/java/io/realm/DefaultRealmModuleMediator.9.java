/*
 * Hands one model object to the static helper in app.realm.proxy that handles its exact class,
 * together with the realm handle and a map, and returns the long that helper produces. The single
 * override of a first settles which class to test. For an instance of r it uses the direct
 * superclass; for anything else it uses the object's own class. It then walks a chain of 112
 * exact-class tests, casts the object to the first match and forwards the three arguments
 * unchanged. The map belongs to the caller and goes to whichever helper runs, so anything a helper
 * stores in it stays visible to later calls that pass the same map. A class outside the chain ends
 * in a throw, not a return.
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

import app.realm.proxy.LivePriceTaskProxy;
import app.realm.proxy.MetaStoreCategoryRealmProxy;
import app.realm.proxy.LiveQuestionImageRealmProxy;
import app.realm.proxy.RealmUploadSceneProxy;
import app.realm.proxy.ManualCollectionDataProxy;
import app.realm.proxy.RealmStoreTypeProxy;
import app.realm.proxy.MetaManualCollectionRequestProxy;
import app.realm.proxy.MetaStoreMetricsProxy;
import app.realm.proxy.MetaStoreProductHuntDataProxy;
import app.realm.proxy.RealmMetadataProxy;
import app.realm.proxy.RealmUploadUserResponseProxy;
import app.realm.proxy.LiveTaskFeedbackRealmProxy;
import app.realm.proxy.RealmTaskAreaProxy;
import app.realm.proxy.RealmSurveyTaskProxy;
import app.realm.proxy.MetaPricingDataRealmProxy;
import app.realm.proxy.MetaProductRealmProxy;
import app.realm.proxy.RealmUserRoutesProxy;

import g.c.pc.r;
import g.c.pc.s;
import app.realm.proxy.r2;
import app.realm.proxy.z1;

import io.realm.annotations.RealmModule;
import java.util.Map;

/**
 * Declares no fields and only the one override, so each result depends only on the arguments and
 * on the helper that is called. To support another model class, add an else-if branch to the chain
 * in a and a helper for it. Until then, objects of that class reach the final throw.
 */
@RealmModule
public class DefaultRealmModuleMediator extends s {

    /**
     * Returns exactly the long produced by the chosen helper; this method adds no value of its
     * own. The object must not be null: instanceof is false for null, so object.getClass() would
     * then throw NullPointerException before any branch runs. The local is a raw Class, which is
     * why unchecked warnings are suppressed. Only one superclass step is taken. Example: an
     * instance of r whose class directly extends RealmTask gives clazz = RealmTask and reaches the
     * RealmTask branch. If its direct parent were some intermediate class instead, no branch would
     * match.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long a(z1 realm, r2 object, Map<r2, Long> cache) {
        // Managed objects are proxies; the model class is the one they extend.
        Class clazz = (object instanceof r) ? object.getClass().getSuperclass() : object.getClass();

        // Class.equals is identity, so only the exact class matches, never a parent or subclass of
        // it. Because each test is exact, the order of the branches never changes which helper
        // runs, only how many comparisons come before it. UserFeedbackData matches on the first
        // test, while RealmUserAnswer, the last of the 112, is reached only after 111 failed
        // tests.
        if (clazz.equals(UserFeedbackData.class)) {
            // Each branch casts object to the class it just matched. The cast cannot throw
            // ClassCastException, because clazz is either object's own class or its direct
            // superclass, and in both cases object is an instance of it. The helper's long is
            // returned as is, with nothing checked or adjusted here.
            return app.realm.proxy.UserFeedbackDataRealmProxy.insertRow(realm, (UserFeedbackData) object, cache);
        } else if (clazz.equals(MetaImageReference.class)) {
            // MetaImageReference here and MetaImageReferenceClusterData just below are separate
            // classes with separate helpers. The shared name prefix plays no part, because the
            // test is class equality, not a name or inheritance check.
            return app.realm.proxy.MetaImageReferenceProxy.insertWithoutNulls(realm, (MetaImageReference) object, cache);
        } else if (clazz.equals(MetaImageReferenceClusterData.class)) {
            return app.realm.proxy.MetaImageReferenceClusterDataRealmProxy.insert(realm, (MetaImageReferenceClusterData) object, cache);
        } else if (clazz.equals(RealmFormEvent.class)) {
            // Helpers are called under differing method names (insert, insertOrUpdate, insertRow,
            // insertUnchecked and others), but this dispatcher treats them all alike. It applies
            // no duplicate or update policy of its own. So what happens to an object already
            // present in the realm depends only on that type's helper, and that helper must be
            // read before the behaviour is changed.
            return app.realm.proxy.RealmFormEventProxy.insertOrUpdate(realm, (RealmFormEvent) object, cache);
        } else if (clazz.equals(RealmNavigationObject.class)) {
            // Classes from the root model package appear at scattered points in the chain: here,
            // and later RealmString, RealmVisit, RealmInt and MetaStoreProductHuntMetrics. The
            // chain is not sorted by package or name, so find a branch by searching for the class
            // name.
            return app.realm.proxy.RealmNavigationObjectProxy.insert(realm, (RealmNavigationObject) object, cache);
        } else if (clazz.equals(MetaStoreMetricsCollection.class)) {
            // From here through MetaStoreProductHuntData the tests cover the twenty classes
            // imported from the manualCollection package, in one unbroken run.
            return app.realm.proxy.MetaStoreMetricsCollectionProxy.insertUnchecked(realm, (MetaStoreMetricsCollection) object, cache);
        } else if (clazz.equals(MetaDateMetric.class)) {
            return app.realm.proxy.MetaDateMetricRealmProxy.insertUnchecked(realm, (MetaDateMetric) object, cache);
        } else if (clazz.equals(MetaPriceRange.class)) {
            return app.realm.proxy.MetaPriceRangeRealmProxy.insertNonNull(realm, (MetaPriceRange) object, cache);
        } else if (clazz.equals(MetaStoreImagesMetric.class)) {
            return app.realm.proxy.MetaStoreImagesMetricProxy.insertNonNull(realm, (MetaStoreImagesMetric) object, cache);
        } else if (clazz.equals(MetaCommonStoreProduct.class)) {
            return app.realm.proxy.MetaCommonStoreProductProxy.insert(realm, (MetaCommonStoreProduct) object, cache);
        } else if (clazz.equals(MetaNumberMetric.class)) {
            return app.realm.proxy.MetaNumberMetricProxy.insert(realm, (MetaNumberMetric) object, cache);
        } else if (clazz.equals(MetaProductsRequestData.class)) {
            // The helper for MetaProductsRequestData is MetaProductsRequestProxy, whose name does
            // not end in Data. Several helpers below also differ from their model class names, so
            // trace a type by the class tested in the branch, not by the helper's name.
            return app.realm.proxy.MetaProductsRequestProxy.insertRow(realm, (MetaProductsRequestData) object, cache);
        } else if (clazz.equals(MetaProductInfo.class)) {
            return app.realm.proxy.MetaProductInfoProxy.insertRow(realm, (MetaProductInfo) object, cache);
        } else if (clazz.equals(MetaCategory.class)) {
            return app.realm.proxy.MetaCategoryRealmProxy.insert(realm, (MetaCategory) object, cache);
        } else if (clazz.equals(MetaManualCollectionRequestData.class)) {
            // This helper, like every other one written without the app.realm.proxy prefix, is
            // resolved through the imports at the top of the file. Renaming such a helper class
            // means changing both the import and this call, or the file stops compiling.
            return MetaManualCollectionRequestProxy.insertItem(realm, (MetaManualCollectionRequestData) object, cache);
        } else if (clazz.equals(MetaBarcodeMetric.class)) {
            return app.realm.proxy.MetaBarcodeMetricProxy.insertSparse(realm, (MetaBarcodeMetric) object, cache);
        } else if (clazz.equals(MetaProductsHuntMetrics.class)) {
            return app.realm.proxy.MetaProductsHuntMetricsProxy.insert(realm, (MetaProductsHuntMetrics) object, cache);
        } else if (clazz.equals(MetaMetricsCollection.class)) {
            return app.realm.proxy.MetaMetricsCollectionRealmProxy.insert(realm, (MetaMetricsCollection) object, cache);
        } else if (clazz.equals(MetaPriceMetric.class)) {
            // MetaPriceMetric, MetaProduct, MetaProductInfo and MetaProductsRequestData are four
            // distinct classes with four distinct helpers. Exact matching keeps an object of one
            // from ever reaching another's helper.
            return app.realm.proxy.MetaPriceMetricRealmProxy.insertMetric(realm, (MetaPriceMetric) object, cache);
        } else if (clazz.equals(MetaProduct.class)) {
            return MetaProductRealmProxy.insertSkipNulls(realm, (MetaProduct) object, cache);
        } else if (clazz.equals(MetaPricingData.class)) {
            return MetaPricingDataRealmProxy.insert(realm, (MetaPricingData) object, cache);
        } else if (clazz.equals(MetaManualCollectionData.class)) {
            // MetaManualCollectionData is written by ManualCollectionDataProxy, a name without the
            // Meta prefix. MetaManualCollectionRequestData, further up, is a different class with
            // its own helper, and both branches are needed.
            return ManualCollectionDataProxy.insertRow(realm, (MetaManualCollectionData) object, cache);
        } else if (clazz.equals(MetaStoreMetrics.class)) {
            return MetaStoreMetricsProxy.insertMinimal(realm, (MetaStoreMetrics) object, cache);
        } else if (clazz.equals(MetaStoreCategory.class)) {
            return MetaStoreCategoryRealmProxy.insertOrUpdate(realm, (MetaStoreCategory) object, cache);
        } else if (clazz.equals(MetaStoreProductHuntData.class)) {
            return MetaStoreProductHuntDataProxy.insert(realm, (MetaStoreProductHuntData) object, cache);
        } else if (clazz.equals(RealmUserProjects.class)) {
            // The two classes from the auth package, RealmUserProjects and RealmProject, each get
            // their own branch and helper.
            return app.realm.proxy.RealmUserProjectsProxy.insert(realm, (RealmUserProjects) object, cache);
        } else if (clazz.equals(RealmProject.class)) {
            return app.realm.proxy.RealmProjectProxy.insert(realm, (RealmProject) object, cache);
        } else if (clazz.equals(UserDashboardsData.class)) {
            // The two analyticsdashboard classes follow, UserDashboardsData and then
            // UserDashboardItem, each with its own helper.
            return app.realm.proxy.UserDashboardsDataProxy.insert(realm, (UserDashboardsData) object, cache);
        } else if (clazz.equals(UserDashboardItem.class)) {
            return app.realm.proxy.UserDashboardItemRealmProxy.insertSkippingNulls(realm, (UserDashboardItem) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is one of the root-package classes. Its branch is matched only by exact
            // class, so no other string-holding type reaches this helper.
            return app.realm.proxy.RealmStringProxy.insertUnique(realm, (RealmString) object, cache);
        } else if (clazz.equals(MetaFeedbackData.class)) {
            // The four classes from the feedback package follow: MetaFeedbackData,
            // MetaFeedbackTypeAnswer, MetaFeedbackAnswer and MetaFeedbackOrder. LiveTaskFeedback,
            // RealmTaskFeedbackAnswer and UserFeedbackData come from other packages and are tested
            // elsewhere in the chain.
            return app.realm.proxy.MetaFeedbackDataProxy.insertUnchecked(realm, (MetaFeedbackData) object, cache);
        } else if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
            return app.realm.proxy.MetaFeedbackTypeAnswerProxy.insertIgnoringNulls(realm, (MetaFeedbackTypeAnswer) object, cache);
        } else if (clazz.equals(MetaFeedbackAnswer.class)) {
            return app.realm.proxy.MetaFeedbackAnswerProxy.insertOrUpdate(realm, (MetaFeedbackAnswer) object, cache);
        } else if (clazz.equals(MetaFeedbackOrder.class)) {
            return app.realm.proxy.MetaFeedbackOrderProxy.insertCopy(realm, (MetaFeedbackOrder) object, cache);
        } else if (clazz.equals(LiveTask.class)) {
            // From here through LiveSurveyTask the tests cover the twenty-two classes imported
            // from the live package. Whatever inheritance exists among the task types or the
            // answer types, exact equality sends each object to the branch of its own class.
            // LiveTaskFeedback has a Live name but is imported from the metadata package and is
            // tested much later.
            return app.realm.proxy.LiveTaskProxy.insertWithoutNulls(realm, (LiveTask) object, cache);
        } else if (clazz.equals(LiveMultiSelectionAnswer.class)) {
            return app.realm.proxy.LiveMultiSelectionAnswerProxy.insertRow(realm, (LiveMultiSelectionAnswer) object, cache);
        } else if (clazz.equals(LiveNumericRangeAnswer.class)) {
            return app.realm.proxy.LiveNumericRangeAnswerRealmProxy.insertIgnoringNulls(realm, (LiveNumericRangeAnswer) object, cache);
        } else if (clazz.equals(LiveSnapshotImage.class)) {
            return app.realm.proxy.LiveSnapshotImageProxy.insert(realm, (LiveSnapshotImage) object, cache);
        } else if (clazz.equals(LiveDateMetric.class)) {
            return app.realm.proxy.LiveDateMetricRealmProxy.insertWithoutNulls(realm, (LiveDateMetric) object, cache);
        } else if (clazz.equals(LiveBarcodeMetric.class)) {
            return app.realm.proxy.LiveBarcodeMetricRealmProxy.insertOmitNulls(realm, (LiveBarcodeMetric) object, cache);
        } else if (clazz.equals(LiveTextAnswer.class)) {
            return app.realm.proxy.LiveTextAnswerProxy.insert(realm, (LiveTextAnswer) object, cache);
        } else if (clazz.equals(LiveNumericAnswer.class)) {
            return app.realm.proxy.LiveNumericAnswerRealmProxy.insertNonNull(realm, (LiveNumericAnswer) object, cache);
        } else if (clazz.equals(LiveAnswer.class)) {
            return app.realm.proxy.LiveAnswerProxy.insertSkippingNulls(realm, (LiveAnswer) object, cache);
        } else if (clazz.equals(LiveImageMetric.class)) {
            return app.realm.proxy.LiveImageMetricRealmProxy.insertSparse(realm, (LiveImageMetric) object, cache);
        } else if (clazz.equals(LiveSnapshotTask.class)) {
            // Worked example: a managed LiveSnapshotTask, an instance of r whose direct superclass
            // is LiveSnapshotTask, gives clazz = LiveSnapshotTask. Forty-four earlier tests fail,
            // the forty-fifth matches, and this helper's long is returned. An unmanaged
            // LiveSnapshotTask follows the same path through its own class.
            return app.realm.proxy.LiveSnapshotTaskProxy.insertTask(realm, (LiveSnapshotTask) object, cache);
        } else if (clazz.equals(LivePriceTask.class)) {
            // LivePriceTaskProxy is one of the imported helpers, so it is referenced here without
            // its package.
            return LivePriceTaskProxy.insert(realm, (LivePriceTask) object, cache);
        } else if (clazz.equals(LiveQuestionImage.class)) {
            return LiveQuestionImageRealmProxy.insertWithoutNulls(realm, (LiveQuestionImage) object, cache);
        } else if (clazz.equals(LiveStoreTask.class)) {
            return app.realm.proxy.LiveStoreTaskProxy.insert(realm, (LiveStoreTask) object, cache);
        } else if (clazz.equals(LiveQuestion.class)) {
            return app.realm.proxy.LiveQuestionRealmProxy.insertNonNull(realm, (LiveQuestion) object, cache);
        } else if (clazz.equals(LivePriceMetric.class)) {
            return app.realm.proxy.LivePriceMetricProxy.insertIgnoreNulls(realm, (LivePriceMetric) object, cache);
        } else if (clazz.equals(LiveSession.class)) {
            return app.realm.proxy.LiveSessionRealmProxy.insertNonNull(realm, (LiveSession) object, cache);
        } else if (clazz.equals(LiveSingleSelectionAnswer.class)) {
            return app.realm.proxy.LiveSingleSelectionAnswerRealmProxy.insertNonNull(realm, (LiveSingleSelectionAnswer) object, cache);
        } else if (clazz.equals(LiveNumberMetric.class)) {
            return app.realm.proxy.LiveNumberMetricProxy.insert(realm, (LiveNumberMetric) object, cache);
        } else if (clazz.equals(LiveImage.class)) {
            return app.realm.proxy.LiveImageRealmProxy.insertObject(realm, (LiveImage) object, cache);
        } else if (clazz.equals(LiveAnswerImage.class)) {
            return app.realm.proxy.LiveAnswerImageProxy.insertUnique(realm, (LiveAnswerImage) object, cache);
        } else if (clazz.equals(LiveSurveyTask.class)) {
            return app.realm.proxy.LiveSurveyTaskProxy2.insertOrUpdate(realm, (LiveSurveyTask) object, cache);
        } else if (clazz.equals(RealmVisit.class)) {
            // RealmVisit, RealmInt, RealmUserImage and MetaStoreProductHuntMetrics sit between the
            // live and metadata runs. RealmUserImage is a survey-package class, but it is tested
            // here and not with the other survey classes at the end.
            return app.realm.proxy.RealmVisitProxy.insertOrUpdate(realm, (RealmVisit) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            return app.realm.proxy.RealmIntProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(RealmUserImage.class)) {
            return app.realm.proxy.RealmUserImageProxy.insertSkippingNulls(realm, (RealmUserImage) object, cache);
        } else if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
            // MetaStoreProductHuntMetrics is a root-package class written by
            // ProductHuntMetricsProxy. It is distinct from MetaProductsHuntMetrics in the
            // manualCollection run above, which has its own helper. Exact matching keeps the two
            // apart despite the similar names.
            return app.realm.proxy.ProductHuntMetricsProxy.insertOrUpdate(realm, (MetaStoreProductHuntMetrics) object, cache);
        } else if (clazz.equals(RealmSubTask.class)) {
            // From here through RealmRule the tests cover thirty-three of the classes imported
            // from the metadata package, in one unbroken run that includes LiveTaskFeedback and
            // the two MetaLeveler classes.
            return app.realm.proxy.RealmSubTaskProxy.insertSkippingNullId(realm, (RealmSubTask) object, cache);
        } else if (clazz.equals(RealmAssociatedStoreTask.class)) {
            return app.realm.proxy.RealmAssociatedStoreTaskProxy.insertNonNull(realm, (RealmAssociatedStoreTask) object, cache);
        } else if (clazz.equals(RealmTaskPreferences.class)) {
            return app.realm.proxy.RealmTaskPreferencesRealmProxy.insertRow(realm, (RealmTaskPreferences) object, cache);
        } else if (clazz.equals(RealmProjectPreferences.class)) {
            return app.realm.proxy.RealmProjectPreferencesProxy.insertNonNull(realm, (RealmProjectPreferences) object, cache);
        } else if (clazz.equals(RealmRuleTriggerValue.class)) {
            return app.realm.proxy.RealmRuleTriggerValueProxy.insertNonNull(realm, (RealmRuleTriggerValue) object, cache);
        } else if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
            return app.realm.proxy.RealmTaskFeedbackAnswerProxy.insertNonNull(realm, (RealmTaskFeedbackAnswer) object, cache);
        } else if (clazz.equals(MetaLevelerAngleThresholds.class)) {
            // MetaLevelerAngleThresholds is tested here, while MetaLevelerConfiguration is tested
            // much further down. Each has its own helper, and the distance between them does not
            // matter, because each test is exact.
            return app.realm.proxy.MetaLevelerAngleThresholdsProxy.insertIfAbsent(realm, (MetaLevelerAngleThresholds) object, cache);
        } else if (clazz.equals(RealmSession.class)) {
            return app.realm.proxy.RealmSessionProxy.insertIgnoringNulls(realm, (RealmSession) object, cache);
        } else if (clazz.equals(RealmFormData.class)) {
            return app.realm.proxy.RealmFormDataProxy.insertNoNulls(realm, (RealmFormData) object, cache);
        } else if (clazz.equals(RealmRoute.class)) {
            return app.realm.proxy.RealmRouteProxy.insertNonNull(realm, (RealmRoute) object, cache);
        } else if (clazz.equals(MetaStoreVisitTypes.class)) {
            return app.realm.proxy.MetaStoreVisitTypesRealmProxy.insertNoCheck(realm, (MetaStoreVisitTypes) object, cache);
        } else if (clazz.equals(MetaVisitTypeTasks.class)) {
            return app.realm.proxy.MetaVisitTypeTasksProxy.insertSkippingNulls(realm, (MetaVisitTypeTasks) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return app.realm.proxy.RealmUserProxy.insertNonNull(realm, (RealmUser) object, cache);
        } else if (clazz.equals(RealmStoreTask.class)) {
            // RealmStoreTask, RealmStoreTaskInstance just below, RealmAssociatedStoreTask above
            // and LiveStoreTask in the live run are four separate classes. An object is written
            // only by the helper of its exact class.
            return app.realm.proxy.RealmStoreTaskProxy.insertIgnoringNulls(realm, (RealmStoreTask) object, cache);
        } else if (clazz.equals(RealmStoreTaskInstance.class)) {
            return app.realm.proxy.RealmStoreTaskInstanceProxy.insertNonNull(realm, (RealmStoreTaskInstance) object, cache);
        } else if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
            return app.realm.proxy.RealmAssociatedTaskGroupsRulesProxy.insertWithoutNulls(realm, (RealmAssociatedTaskGroupsRules) object, cache);
        } else if (clazz.equals(RealmCycle.class)) {
            return app.realm.proxy.RealmCycleProxy.insert(realm, (RealmCycle) object, cache);
        } else if (clazz.equals(RealmTraxLiveConfiguration.class)) {
            return app.realm.proxy.RealmTraxLiveConfigurationProxy.insertNonNull(realm, (RealmTraxLiveConfiguration) object, cache);
        } else if (clazz.equals(RealmProbesRange.class)) {
            return app.realm.proxy.RealmProbesRangeProxy.insertWithoutNull(realm, (RealmProbesRange) object, cache);
        } else if (clazz.equals(RealmMetadata.class)) {
            // RealmMetadata and RealmMetadataPreferences, tested later, are distinct classes with
            // distinct helpers. Both helpers here are referenced through imports, which is why
            // they appear without the package prefix.
            return RealmMetadataProxy.insertRecord(realm, (RealmMetadata) object, cache);
        } else if (clazz.equals(LiveTaskFeedback.class)) {
            // LiveTaskFeedback, though named like the live classes, is imported from the metadata
            // package and handled here.
            return LiveTaskFeedbackRealmProxy.insert(realm, (LiveTaskFeedback) object, cache);
        } else if (clazz.equals(RealmTask.class)) {
            return app.realm.proxy.RealmTaskProxy.insertSkippingNulls(realm, (RealmTask) object, cache);
        } else if (clazz.equals(RealmStore.class)) {
            return app.realm.proxy.RealmStoreProxy.insertNonNull(realm, (RealmStore) object, cache);
        } else if (clazz.equals(MetaVisitType.class)) {
            return app.realm.proxy.MetaVisitTypeRealmProxy.insertNonNull(realm, (MetaVisitType) object, cache);
        } else if (clazz.equals(RealmEntity.class)) {
            return app.realm.proxy.RealmEntityProxy.insert(realm, (RealmEntity) object, cache);
        } else if (clazz.equals(MetaLevelerConfiguration.class)) {
            // MetaLevelerConfiguration is matched here, far from MetaLevelerAngleThresholds.
            // Adding a branch near either one does not change which helper the other reaches.
            return app.realm.proxy.MetaLevelerConfigurationProxy.insert(realm, (MetaLevelerConfiguration) object, cache);
        } else if (clazz.equals(RealmSalesRepData.class)) {
            return app.realm.proxy.RealmSalesRepDataProxy.insertIgnoringNulls(realm, (RealmSalesRepData) object, cache);
        } else if (clazz.equals(RealmUserRoutes.class)) {
            return RealmUserRoutesProxy.insert(realm, (RealmUserRoutes) object, cache);
        } else if (clazz.equals(RealmTaskArea.class)) {
            return RealmTaskAreaProxy.insert(realm, (RealmTaskArea) object, cache);
        } else if (clazz.equals(RealmStoreType.class)) {
            // RealmStoreType is written through insertOne on its imported helper. Only objects
            // whose resolved class is exactly RealmStoreType reach this call.
            return RealmStoreTypeProxy.insertOne(realm, (RealmStoreType) object, cache);
        } else if (clazz.equals(RealmTaskAreaGroup.class)) {
            return app.realm.proxy.RealmTaskAreaGroupProxy.insert(realm, (RealmTaskAreaGroup) object, cache);
        } else if (clazz.equals(RealmMetadataPreferences.class)) {
            return app.realm.proxy.RealmMetadataPreferencesProxy.insert(realm, (RealmMetadataPreferences) object, cache);
        } else if (clazz.equals(RealmRule.class)) {
            return app.realm.proxy.RealmRuleProxy.insert(realm, (RealmRule) object, cache);
        } else if (clazz.equals(RealmUploadCommon.class)) {
            // From here through RealmUploadUserResponse the tests cover all eight classes imported
            // from the upload package.
            return app.realm.proxy.RealmUploadCommonProxy.insert(realm, (RealmUploadCommon) object, cache);
        } else if (clazz.equals(RealmUploadScene.class)) {
            return RealmUploadSceneProxy.insertSkipNulls(realm, (RealmUploadScene) object, cache);
        } else if (clazz.equals(RealmUploadSession.class)) {
            // RealmUploadSession is written by UploadSessionProxy, a helper named without the
            // Realm prefix. RealmSession, in the metadata run, is a different class with its own
            // helper.
            return app.realm.proxy.UploadSessionProxy.insertNonNull(realm, (RealmUploadSession) object, cache);
        } else if (clazz.equals(RealmUploadForm.class)) {
            return app.realm.proxy.RealmUploadFormProxy.insertSkippingNulls(realm, (RealmUploadForm) object, cache);
        } else if (clazz.equals(RealmUploadProbe.class)) {
            return app.realm.proxy.RealmUploadProbeProxy.insertWithoutNulls(realm, (RealmUploadProbe) object, cache);
        } else if (clazz.equals(RealmUploadPrice.class)) {
            return app.realm.proxy.RealmUploadPriceProxy.insert(realm, (RealmUploadPrice) object, cache);
        } else if (clazz.equals(RealmUploadTaskList.class)) {
            return app.realm.proxy.RealmUploadTaskListProxy.insert(realm, (RealmUploadTaskList) object, cache);
        } else if (clazz.equals(RealmUploadUserResponse.class)) {
            return RealmUploadUserResponseProxy.insertWithoutNulls(realm, (RealmUploadUserResponse) object, cache);
        } else if (clazz.equals(MaskingCoordinates.class)) {
            // MaskingCoordinates comes from the remote.producthunt package, not from the model
            // packages. It still needs a branch of its own, because exact matching gives no
            // fallback by package.
            return app.realm.proxy.MaskingCoordinatesRealmProxy.insertCopy(realm, (MaskingCoordinates) object, cache);
        } else if (clazz.equals(RealmAnswer.class)) {
            // From here to the end of the chain the tests cover ten survey-package classes.
            // RealmUserImage, the eleventh imported from that package, is tested earlier.
            return app.realm.proxy.RealmAnswerProxy.insert(realm, (RealmAnswer) object, cache);
        } else if (clazz.equals(RealmSurveyTask.class)) {
            // RealmSurveyTask is distinct from LiveSurveyTask in the live run and from
            // RealmAssociatedStoreSurveyTask just below. Each of the three reaches only its own
            // helper.
            return RealmSurveyTaskProxy.insertIgnoringNulls(realm, (RealmSurveyTask) object, cache);
        } else if (clazz.equals(RealmSurveyToQuestions.class)) {
            return app.realm.proxy.RealmSurveyToQuestionsRealmProxy.insert(realm, (RealmSurveyToQuestions) object, cache);
        } else if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
            return app.realm.proxy.AssociatedStoreSurveyTaskProxy.insertRow(realm, (RealmAssociatedStoreSurveyTask) object, cache);
        } else if (clazz.equals(RealmCurrentAnswerInfo.class)) {
            return app.realm.proxy.CurrentAnswerInfoProxy.insert(realm, (RealmCurrentAnswerInfo) object, cache);
        } else if (clazz.equals(RealmQuestionsContainer.class)) {
            return app.realm.proxy.RealmQuestionsContainerProxy.insertRow(realm, (RealmQuestionsContainer) object, cache);
        } else if (clazz.equals(RealmQuestion.class)) {
            return app.realm.proxy.RealmQuestionProxy.insertOrUpdate(realm, (RealmQuestion) object, cache);
        } else if (clazz.equals(RealmSurveyData.class)) {
            return app.realm.proxy.RealmSurveyDataRealmProxy.insert(realm, (RealmSurveyData) object, cache);
        } else if (clazz.equals(RealmStoreSurveyInfo.class)) {
            return app.realm.proxy.RealmStoreSurveyInfoProxy.insertRowOnly(realm, (RealmStoreSurveyInfo) object, cache);
        } else if (clazz.equals(RealmUserAnswer.class)) {
            // This is the 112th and last test, so an object of this class pays for 111 failed
            // comparisons first. Any new branch added after it is reached only once all 112
            // existing tests have failed.
            return app.realm.proxy.RealmUserAnswerProxy.insert(realm, (RealmUserAnswer) object, cache);
        } else {
            // Reached for any class not tested above. That includes an instance of r whose direct
            // superclass is not itself one of the listed classes, and an unmanaged object whose
            // class merely extends a listed one. The method ends here by throwing what s.g returns
            // for clazz, so the caller gets no long for such an object.
            throw s.g(clazz);
        }
    }

}
