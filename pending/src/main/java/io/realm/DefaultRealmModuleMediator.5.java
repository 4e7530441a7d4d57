/*
 * Builds a fixed, read-only set of the app's Realm model classes once, when the class is loaded,
 * and answers Realm's per-class questions from it. The set is filled in the static block before
 * any method can run, so getModelClasses and createColumnInfo always see the complete list.
 * createColumnInfo hands a class to the matching proxy's static createColumnInfo, passes the
 * caller's schemaInfo through unchanged, and returns that result as is. No state is kept between
 * calls besides the static set. Each call walks the comparison chain again and asks the proxy
 * again.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm mediator for the schema's model classes. Each model class is paired with a generated proxy
 * of the same name plus the suffix RealmProxy, imported from app.realm.proxy. The mediator passes
 * per-class requests on to that proxy's static methods. Adding a model class takes three changes
 * that must agree: the model import, the proxy import, and a branch in createColumnInfo. The same
 * class also belongs in MODEL_CLASSES.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this mediator reports through getModelClasses. It should name
     * exactly the classes that have a branch in createColumnInfo. A class listed here but missing
     * from the chain reaches the final else and throws when its column info is built. A class with
     * a branch but missing here is not reported as part of the module.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The 112 passed here is only the starting capacity, not a limit. With HashSet's default
        // load factor of 0.75, the table is rounded up to 128 buckets, which hold 96 entries
        // before growing. Adding all 112 classes therefore makes it grow once, to 256 buckets. The
        // final contents are the same whatever capacity is given.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(112);
        // The add calls follow the same order as the branches in createColumnInfo. This lets the
        // two lists be checked side by side, entry by entry. The order has no other effect: a
        // HashSet keeps no insertion order, and adding a class that is already present changes
        // nothing.
        set.add(UserFeedbackData.class);
        // The image reference model and its cluster data are separate classes. Each needs its own
        // entry here and its own branch below.
        set.add(MetaImageReference.class);
        set.add(MetaImageReferenceClusterData.class);
        set.add(RealmFormEvent.class);
        set.add(RealmNavigationObject.class);
        // From here through MetaStoreProductHuntData, the 20 entries are all imported from the
        // manualCollection package.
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
        // MetaProductsHuntMetrics comes from manualCollection. The similarly named
        // MetaStoreProductHuntMetrics, added further down, is a different class from the root
        // model package. Both must be listed.
        set.add(MetaProductsHuntMetrics.class);
        set.add(MetaMetricsCollection.class);
        set.add(MetaPriceMetric.class);
        set.add(MetaProduct.class);
        set.add(MetaPricingData.class);
        set.add(MetaManualCollectionData.class);
        set.add(MetaStoreMetrics.class);
        set.add(MetaStoreCategory.class);
        set.add(MetaStoreProductHuntData.class);
        // The next entries come from the auth package, then analyticsdashboard, then the root
        // model package (RealmString), then the four classes of the feedback package.
        set.add(RealmUserProjects.class);
        set.add(RealmProject.class);
        set.add(UserDashboardsData.class);
        set.add(UserDashboardItem.class);
        set.add(RealmString.class);
        set.add(MetaFeedbackData.class);
        set.add(MetaFeedbackTypeAnswer.class);
        set.add(MetaFeedbackAnswer.class);
        set.add(MetaFeedbackOrder.class);
        // From here through LiveSurveyTask, the 22 entries are all imported from the live package.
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
        // A short mixed run follows. RealmVisit and RealmInt come from the root model package,
        // RealmUserImage from survey, and MetaStoreProductHuntMetrics from the root model package
        // again.
        set.add(RealmVisit.class);
        set.add(RealmInt.class);
        set.add(RealmUserImage.class);
        set.add(MetaStoreProductHuntMetrics.class);
        // From here through RealmRule, the 33 entries all come from the metadata package,
        // including several whose names start with Meta or Live.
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
        // LiveTaskFeedback is imported from the metadata package, not the live package. Its entry
        // and its branch sit with the metadata group for that reason.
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
        // The eight entries from here through RealmUploadUserResponse come from the upload
        // package.
        set.add(RealmUploadCommon.class);
        set.add(RealmUploadScene.class);
        set.add(RealmUploadSession.class);
        set.add(RealmUploadForm.class);
        set.add(RealmUploadProbe.class);
        set.add(RealmUploadPrice.class);
        set.add(RealmUploadTaskList.class);
        set.add(RealmUploadUserResponse.class);
        // MaskingCoordinates is the one entry imported from the remote.producthunt package. It is
        // still a model class and needs its own proxy like the others.
        set.add(MaskingCoordinates.class);
        // The last ten entries, RealmAnswer through RealmUserAnswer, come from the survey package.
        // RealmUserImage, from the same package, was added earlier.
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
        // Once the static block ends, the wrapped set is reachable only through this read-only
        // view, so its contents stay fixed for the life of the process. Any caller that tries to
        // add or remove through MODEL_CLASSES or getModelClasses gets an
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds the column info for one model class by calling the static createColumnInfo of its
     * matching proxy. Every proxy gets the same schemaInfo, and each returns the ColumnInfo for
     * its own class only. The result is never null on a normal return, because every path either
     * returns a proxy's result or throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before any comparison, so the equals chain below only ever
        // sees a class that passed it. Keep this call first: the chain calls clazz.equals and
        // relies on clazz being usable.
        checkClass(clazz);

        // Matching uses equals on Class objects, so only the exact model class matches. A
        // subclass, including a generated proxy class, matches no branch and falls through to the
        // missing-proxy exception. Callers must therefore pass the model class itself. Each class
        // appears in exactly one branch, so the order never changes which proxy is chosen. It only
        // changes how many comparisons run. For example, UserFeedbackData matches on the first
        // comparison. RealmUserAnswer, the last of the 112 branches, needs 112 comparisons.
        if (clazz.equals(UserFeedbackData.class)) {
            // The first branch serves UserFeedbackData, from the producthunt.userfeedback package.
            // Like every branch, it returns the proxy's result directly and keeps no copy. A
            // second call for the same class runs the chain and the proxy method again.
            return UserFeedbackDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaImageReference.class)) {
            // MetaImageReference and MetaImageReferenceClusterData each call their own proxy.
            // Swapping the two proxy calls would still compile, but would build column info for
            // the wrong table.
            return MetaImageReferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaImageReferenceClusterData.class)) {
            return MetaImageReferenceClusterDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmFormEvent.class)) {
            // RealmFormEvent comes from the form package, and RealmNavigationObject, on the next
            // branch, from the root model package.
            return RealmFormEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmNavigationObject.class)) {
            return RealmNavigationObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaStoreMetricsCollection.class)) {
            // Branches from here through MetaStoreProductHuntData cover the 20 manualCollection
            // classes. They are found on comparisons 6 to 25.
            return MetaStoreMetricsCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaDateMetric.class)) {
            return MetaDateMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaPriceRange.class)) {
            return MetaPriceRangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaStoreImagesMetric.class)) {
            return MetaStoreImagesMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaCommonStoreProduct.class)) {
            return MetaCommonStoreProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaNumberMetric.class)) {
            return MetaNumberMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaProductsRequestData.class)) {
            return MetaProductsRequestDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaProductInfo.class)) {
            return MetaProductInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaCategory.class)) {
            return MetaCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaManualCollectionRequestData.class)) {
            return MetaManualCollectionRequestDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaBarcodeMetric.class)) {
            return MetaBarcodeMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaProductsHuntMetrics.class)) {
            // This branch is for MetaProductsHuntMetrics from manualCollection.
            // MetaStoreProductHuntMetrics, a different class from the root model package, has its
            // own branch and proxy much further down, at comparison 60. Keep the two apart when
            // editing.
            return MetaProductsHuntMetricsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaMetricsCollection.class)) {
            return MetaMetricsCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaPriceMetric.class)) {
            return MetaPriceMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaProduct.class)) {
            return MetaProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaPricingData.class)) {
            return MetaPricingDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaManualCollectionData.class)) {
            return MetaManualCollectionDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaStoreMetrics.class)) {
            return MetaStoreMetricsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaStoreCategory.class)) {
            return MetaStoreCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaStoreProductHuntData.class)) {
            // MetaStoreProductHuntData closes the manualCollection run, at comparison 25.
            return MetaStoreProductHuntDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUserProjects.class)) {
            // RealmUserProjects and RealmProject, from the auth package, are matched on
            // comparisons 26 and 27.
            return RealmUserProjectsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProject.class)) {
            return RealmProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserDashboardsData.class)) {
            // The two analyticsdashboard classes, UserDashboardsData and UserDashboardItem, take
            // comparisons 28 and 29. RealmString follows at 30.
            return UserDashboardsDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserDashboardItem.class)) {
            return UserDashboardItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaFeedbackData.class)) {
            // The four feedback classes run from here to MetaFeedbackOrder, on comparisons 31 to
            // 34.
            return MetaFeedbackDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
            return MetaFeedbackTypeAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaFeedbackAnswer.class)) {
            return MetaFeedbackAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaFeedbackOrder.class)) {
            return MetaFeedbackOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveTask.class)) {
            // Branches from here through LiveSurveyTask cover the 22 classes of the live package,
            // on comparisons 35 to 56.
            return LiveTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveMultiSelectionAnswer.class)) {
            return LiveMultiSelectionAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveNumericRangeAnswer.class)) {
            return LiveNumericRangeAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveSnapshotImage.class)) {
            return LiveSnapshotImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveDateMetric.class)) {
            return LiveDateMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveBarcodeMetric.class)) {
            return LiveBarcodeMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveTextAnswer.class)) {
            return LiveTextAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveNumericAnswer.class)) {
            return LiveNumericAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveAnswer.class)) {
            // LiveAnswer gets its own branch next to the specific answer classes. Because matching
            // uses equals, the order of these live branches does not matter even if one of them
            // extends another.
            return LiveAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveImageMetric.class)) {
            return LiveImageMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveSnapshotTask.class)) {
            return LiveSnapshotTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LivePriceTask.class)) {
            return LivePriceTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveQuestionImage.class)) {
            return LiveQuestionImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveStoreTask.class)) {
            return LiveStoreTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveQuestion.class)) {
            return LiveQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LivePriceMetric.class)) {
            return LivePriceMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveSession.class)) {
            return LiveSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveSingleSelectionAnswer.class)) {
            return LiveSingleSelectionAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveNumberMetric.class)) {
            return LiveNumberMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveImage.class)) {
            return LiveImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveAnswerImage.class)) {
            return LiveAnswerImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveSurveyTask.class)) {
            return LiveSurveyTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmVisit.class)) {
            // RealmVisit and RealmInt, from the root model package, are found on comparisons 57
            // and 58.
            return RealmVisitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUserImage.class)) {
            // RealmUserImage is imported from the survey package but is matched here, at
            // comparison 59, apart from the other survey branches at the end. Its position only
            // changes how many comparisons it takes.
            return RealmUserImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
            // This is the root-package MetaStoreProductHuntMetrics, matched on comparison 60. It
            // is distinct from the manualCollection MetaProductsHuntMetrics above.
            return MetaStoreProductHuntMetricsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSubTask.class)) {
            // Branches from here through RealmRule cover the 33 metadata classes, on comparisons
            // 61 to 93.
            return RealmSubTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAssociatedStoreTask.class)) {
            return RealmAssociatedStoreTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTaskPreferences.class)) {
            return RealmTaskPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProjectPreferences.class)) {
            return RealmProjectPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmRuleTriggerValue.class)) {
            return RealmRuleTriggerValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
            return RealmTaskFeedbackAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaLevelerAngleThresholds.class)) {
            return MetaLevelerAngleThresholdsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSession.class)) {
            return RealmSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmFormData.class)) {
            return RealmFormDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmRoute.class)) {
            return RealmRouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaStoreVisitTypes.class)) {
            return MetaStoreVisitTypesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaVisitTypeTasks.class)) {
            return MetaVisitTypeTasksRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmStoreTask.class)) {
            return RealmStoreTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmStoreTaskInstance.class)) {
            return RealmStoreTaskInstanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
            return RealmAssociatedTaskGroupsRulesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCycle.class)) {
            return RealmCycleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTraxLiveConfiguration.class)) {
            return RealmTraxLiveConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProbesRange.class)) {
            return RealmProbesRangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmMetadata.class)) {
            return RealmMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveTaskFeedback.class)) {
            // LiveTaskFeedback is the metadata-package class imported above. There is no class of
            // that name in the live imports, so this is its only branch.
            return LiveTaskFeedbackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTask.class)) {
            return RealmTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmStore.class)) {
            // Worked position: RealmStore is found on comparison 83. That is (844 − 680) / 2 + 1
            // counting two source lines per branch, which is simply its 83rd place in the chain.
            return RealmStoreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaVisitType.class)) {
            return MetaVisitTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEntity.class)) {
            return RealmEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MetaLevelerConfiguration.class)) {
            return MetaLevelerConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSalesRepData.class)) {
            return RealmSalesRepDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUserRoutes.class)) {
            return RealmUserRoutesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTaskArea.class)) {
            return RealmTaskAreaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmStoreType.class)) {
            return RealmStoreTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTaskAreaGroup.class)) {
            return RealmTaskAreaGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmMetadataPreferences.class)) {
            return RealmMetadataPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmRule.class)) {
            return RealmRuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadCommon.class)) {
            // The eight upload classes run from here to RealmUploadUserResponse, on comparisons 94
            // to 101.
            return RealmUploadCommonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadScene.class)) {
            return RealmUploadSceneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadSession.class)) {
            return RealmUploadSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadForm.class)) {
            return RealmUploadFormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadProbe.class)) {
            return RealmUploadProbeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadPrice.class)) {
            return RealmUploadPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadTaskList.class)) {
            return RealmUploadTaskListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUploadUserResponse.class)) {
            return RealmUploadUserResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MaskingCoordinates.class)) {
            // MaskingCoordinates, from remote.producthunt, is matched on comparison 102.
            return MaskingCoordinatesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAnswer.class)) {
            // The last ten branches, RealmAnswer through RealmUserAnswer, are the survey classes,
            // on comparisons 103 to 112.
            return RealmAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSurveyTask.class)) {
            return RealmSurveyTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSurveyToQuestions.class)) {
            return RealmSurveyToQuestionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
            return RealmAssociatedStoreSurveyTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCurrentAnswerInfo.class)) {
            return RealmCurrentAnswerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmQuestionsContainer.class)) {
            return RealmQuestionsContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmQuestion.class)) {
            return RealmQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSurveyData.class)) {
            return RealmSurveyDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmStoreSurveyInfo.class)) {
            return RealmStoreSurveyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUserAnswer.class)) {
            // This is the final branch. A class that reaches the else below has been compared
            // against all 112 model classes without a match.
            return RealmUserAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException returns the exception, and it is thrown here. This is
            // reached for any class that passed checkClass but equals none of the 112 listed
            // classes. One example is a proxy subclass; another is a model class that was added to
            // MODEL_CLASSES but given no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared static set itself, so every call returns the same Set instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The set is a HashSet behind a read-only view, so iterating it follows hash order. That
        // order is not the order of the add calls or of the branches. Callers should not rely on
        // any particular order.
        return MODEL_CLASSES;
    }
}
