/*
 * Maps the names of the app's persisted model types to their Class objects, and reports which of
 * those types are embedded, for Realm's proxy mediator base class. getClazz turns a simple class
 * name into one of 112 model classes through a chain of exact, case-sensitive string comparisons.
 * It returns on the first match and throws when the name is null, empty or not listed. isEmbedded
 * takes a model class, such as one returned by getClazz, and answers true only for five of those
 * types or their subclasses. The two methods share no state and need no call order, since every
 * answer comes from the fixed lists written into their bodies.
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
import io.realm.internal.RealmProxyMediator;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;

/**
 * Marked as a Realm module and extending the library's proxy mediator, so the library can ask it
 * about the model types listed here; it holds no fields, so its answers never depend on earlier
 * calls.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Resolves a model class from its simple class name.
    @Override
    public Class<? extends RealmModel> getClazz(String className) {
        // Null is tested before isEmpty, so the short-circuit keeps isEmpty from being called on a
        // null reference. Both a null and an empty name end in a NullPointerException with the
        // same message, not in the RealmException used for other unknown names. A caller that
        // catches only RealmException will therefore see these two cases escape.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each check below compares the whole simple name exactly and case-sensitively with
        // String.equals, and returns at the first hit. A name such as "userfeedbackdata", or a
        // package-qualified name, fails every test and reaches the exception at the end. The names
        // are all distinct, so the order changes only how many comparisons run: "UserFeedbackData"
        // costs one, while "RealmUserAnswer" costs 112.
        if (className.equals("UserFeedbackData")) {
            return UserFeedbackData.class;
        }
        // From here through MetaStoreProductHuntData the chain covers the image reference, form
        // event, navigation object and manual-collection types imported above; each branch returns
        // the imported class whose simple name matches the literal in its test.
        if (className.equals("MetaImageReference")) {
            return MetaImageReference.class;
        }
        if (className.equals("MetaImageReferenceClusterData")) {
            return MetaImageReferenceClusterData.class;
        }
        if (className.equals("RealmFormEvent")) {
            return RealmFormEvent.class;
        }
        // RealmNavigationObject, like UserFeedbackData and MetaImageReferenceClusterData above it,
        // is also on isEmbedded's list, so three of the five embedded types are found within the
        // first five comparisons.
        if (className.equals("RealmNavigationObject")) {
            return RealmNavigationObject.class;
        }
        if (className.equals("MetaStoreMetricsCollection")) {
            return MetaStoreMetricsCollection.class;
        }
        if (className.equals("MetaDateMetric")) {
            return MetaDateMetric.class;
        }
        if (className.equals("MetaPriceRange")) {
            return MetaPriceRange.class;
        }
        if (className.equals("MetaStoreImagesMetric")) {
            return MetaStoreImagesMetric.class;
        }
        if (className.equals("MetaCommonStoreProduct")) {
            return MetaCommonStoreProduct.class;
        }
        if (className.equals("MetaNumberMetric")) {
            return MetaNumberMetric.class;
        }
        if (className.equals("MetaProductsRequestData")) {
            return MetaProductsRequestData.class;
        }
        if (className.equals("MetaProductInfo")) {
            return MetaProductInfo.class;
        }
        if (className.equals("MetaCategory")) {
            return MetaCategory.class;
        }
        if (className.equals("MetaManualCollectionRequestData")) {
            return MetaManualCollectionRequestData.class;
        }
        if (className.equals("MetaBarcodeMetric")) {
            return MetaBarcodeMetric.class;
        }
        if (className.equals("MetaProductsHuntMetrics")) {
            return MetaProductsHuntMetrics.class;
        }
        if (className.equals("MetaMetricsCollection")) {
            return MetaMetricsCollection.class;
        }
        if (className.equals("MetaPriceMetric")) {
            return MetaPriceMetric.class;
        }
        if (className.equals("MetaProduct")) {
            return MetaProduct.class;
        }
        if (className.equals("MetaPricingData")) {
            return MetaPricingData.class;
        }
        if (className.equals("MetaManualCollectionData")) {
            return MetaManualCollectionData.class;
        }
        if (className.equals("MetaStoreMetrics")) {
            return MetaStoreMetrics.class;
        }
        if (className.equals("MetaStoreCategory")) {
            return MetaStoreCategory.class;
        }
        if (className.equals("MetaStoreProductHuntData")) {
            return MetaStoreProductHuntData.class;
        }
        // Two auth types and two analytics dashboard types follow. A new model type needs its own
        // branch somewhere before the final test, because the last statement handles only
        // RealmUserAnswer and rejects everything else.
        if (className.equals("RealmUserProjects")) {
            return RealmUserProjects.class;
        }
        if (className.equals("RealmProject")) {
            return RealmProject.class;
        }
        if (className.equals("UserDashboardsData")) {
            return UserDashboardsData.class;
        }
        if (className.equals("UserDashboardItem")) {
            return UserDashboardItem.class;
        }
        if (className.equals("RealmString")) {
            return RealmString.class;
        }
        // The feedback package's types are resolved here, ahead of the live types; because
        // matching is exact, MetaFeedbackData and MetaFeedbackAnswer never shadow one another
        // despite sharing a prefix.
        if (className.equals("MetaFeedbackData")) {
            return MetaFeedbackData.class;
        }
        if (className.equals("MetaFeedbackTypeAnswer")) {
            return MetaFeedbackTypeAnswer.class;
        }
        if (className.equals("MetaFeedbackAnswer")) {
            return MetaFeedbackAnswer.class;
        }
        if (className.equals("MetaFeedbackOrder")) {
            return MetaFeedbackOrder.class;
        }
        // The live package's task, answer, metric, image and session types run from here to
        // LiveSurveyTask; LiveStoreTask among them is also one of the five types isEmbedded
        // reports as embedded.
        if (className.equals("LiveTask")) {
            return LiveTask.class;
        }
        if (className.equals("LiveMultiSelectionAnswer")) {
            return LiveMultiSelectionAnswer.class;
        }
        if (className.equals("LiveNumericRangeAnswer")) {
            return LiveNumericRangeAnswer.class;
        }
        if (className.equals("LiveSnapshotImage")) {
            return LiveSnapshotImage.class;
        }
        if (className.equals("LiveDateMetric")) {
            return LiveDateMetric.class;
        }
        if (className.equals("LiveBarcodeMetric")) {
            return LiveBarcodeMetric.class;
        }
        if (className.equals("LiveTextAnswer")) {
            return LiveTextAnswer.class;
        }
        if (className.equals("LiveNumericAnswer")) {
            return LiveNumericAnswer.class;
        }
        if (className.equals("LiveAnswer")) {
            return LiveAnswer.class;
        }
        if (className.equals("LiveImageMetric")) {
            return LiveImageMetric.class;
        }
        if (className.equals("LiveSnapshotTask")) {
            return LiveSnapshotTask.class;
        }
        if (className.equals("LivePriceTask")) {
            return LivePriceTask.class;
        }
        if (className.equals("LiveQuestionImage")) {
            return LiveQuestionImage.class;
        }
        if (className.equals("LiveStoreTask")) {
            return LiveStoreTask.class;
        }
        if (className.equals("LiveQuestion")) {
            return LiveQuestion.class;
        }
        if (className.equals("LivePriceMetric")) {
            return LivePriceMetric.class;
        }
        if (className.equals("LiveSession")) {
            return LiveSession.class;
        }
        if (className.equals("LiveSingleSelectionAnswer")) {
            return LiveSingleSelectionAnswer.class;
        }
        if (className.equals("LiveNumberMetric")) {
            return LiveNumberMetric.class;
        }
        if (className.equals("LiveImage")) {
            return LiveImage.class;
        }
        if (className.equals("LiveAnswerImage")) {
            return LiveAnswerImage.class;
        }
        if (className.equals("LiveSurveyTask")) {
            return LiveSurveyTask.class;
        }
        // A few types from the root model package and the survey package sit between the live and
        // metadata groups; their position affects only lookup cost, not the result.
        if (className.equals("RealmVisit")) {
            return RealmVisit.class;
        }
        if (className.equals("RealmInt")) {
            return RealmInt.class;
        }
        if (className.equals("RealmUserImage")) {
            return RealmUserImage.class;
        }
        // MetaStoreProductHuntMetrics, from the root model package, is a different class from
        // MetaProductsHuntMetrics resolved earlier; the two names differ in spelling, and only the
        // exact literal selects each one.
        if (className.equals("MetaStoreProductHuntMetrics")) {
            return MetaStoreProductHuntMetrics.class;
        }
        // The metadata package's types, from RealmSubTask to RealmRule, form the longest run of
        // checks, together with LiveTaskFeedback, which is imported from that package despite its
        // prefix.
        if (className.equals("RealmSubTask")) {
            return RealmSubTask.class;
        }
        if (className.equals("RealmAssociatedStoreTask")) {
            return RealmAssociatedStoreTask.class;
        }
        if (className.equals("RealmTaskPreferences")) {
            return RealmTaskPreferences.class;
        }
        if (className.equals("RealmProjectPreferences")) {
            return RealmProjectPreferences.class;
        }
        if (className.equals("RealmRuleTriggerValue")) {
            return RealmRuleTriggerValue.class;
        }
        if (className.equals("RealmTaskFeedbackAnswer")) {
            return RealmTaskFeedbackAnswer.class;
        }
        if (className.equals("MetaLevelerAngleThresholds")) {
            return MetaLevelerAngleThresholds.class;
        }
        if (className.equals("RealmSession")) {
            return RealmSession.class;
        }
        if (className.equals("RealmFormData")) {
            return RealmFormData.class;
        }
        if (className.equals("RealmRoute")) {
            return RealmRoute.class;
        }
        if (className.equals("MetaStoreVisitTypes")) {
            return MetaStoreVisitTypes.class;
        }
        if (className.equals("MetaVisitTypeTasks")) {
            return MetaVisitTypeTasks.class;
        }
        if (className.equals("RealmUser")) {
            return RealmUser.class;
        }
        if (className.equals("RealmStoreTask")) {
            return RealmStoreTask.class;
        }
        if (className.equals("RealmStoreTaskInstance")) {
            return RealmStoreTaskInstance.class;
        }
        if (className.equals("RealmAssociatedTaskGroupsRules")) {
            return RealmAssociatedTaskGroupsRules.class;
        }
        if (className.equals("RealmCycle")) {
            return RealmCycle.class;
        }
        if (className.equals("RealmTraxLiveConfiguration")) {
            return RealmTraxLiveConfiguration.class;
        }
        if (className.equals("RealmProbesRange")) {
            return RealmProbesRange.class;
        }
        if (className.equals("RealmMetadata")) {
            return RealmMetadata.class;
        }
        if (className.equals("LiveTaskFeedback")) {
            return LiveTaskFeedback.class;
        }
        if (className.equals("RealmTask")) {
            return RealmTask.class;
        }
        if (className.equals("RealmStore")) {
            return RealmStore.class;
        }
        if (className.equals("MetaVisitType")) {
            return MetaVisitType.class;
        }
        // Nothing in this chain looks at class hierarchy, only at names, so a subtype is found
        // only if its own simple name has its own branch.
        if (className.equals("RealmEntity")) {
            return RealmEntity.class;
        }
        if (className.equals("MetaLevelerConfiguration")) {
            return MetaLevelerConfiguration.class;
        }
        if (className.equals("RealmSalesRepData")) {
            return RealmSalesRepData.class;
        }
        if (className.equals("RealmUserRoutes")) {
            return RealmUserRoutes.class;
        }
        if (className.equals("RealmTaskArea")) {
            return RealmTaskArea.class;
        }
        if (className.equals("RealmStoreType")) {
            return RealmStoreType.class;
        }
        if (className.equals("RealmTaskAreaGroup")) {
            return RealmTaskAreaGroup.class;
        }
        if (className.equals("RealmMetadataPreferences")) {
            return RealmMetadataPreferences.class;
        }
        if (className.equals("RealmRule")) {
            return RealmRule.class;
        }
        // The upload types follow. RealmUploadCommon is resolvable by name here like any other
        // entry and is also listed in isEmbedded, so this name leads to a class for which
        // isEmbedded returns true.
        if (className.equals("RealmUploadCommon")) {
            return RealmUploadCommon.class;
        }
        if (className.equals("RealmUploadScene")) {
            return RealmUploadScene.class;
        }
        if (className.equals("RealmUploadSession")) {
            return RealmUploadSession.class;
        }
        if (className.equals("RealmUploadForm")) {
            return RealmUploadForm.class;
        }
        if (className.equals("RealmUploadProbe")) {
            return RealmUploadProbe.class;
        }
        if (className.equals("RealmUploadPrice")) {
            return RealmUploadPrice.class;
        }
        if (className.equals("RealmUploadTaskList")) {
            return RealmUploadTaskList.class;
        }
        if (className.equals("RealmUploadUserResponse")) {
            return RealmUploadUserResponse.class;
        }
        // MaskingCoordinates is imported from the remote product hunt package rather than the
        // model packages, yet it is resolved the same way as the rest.
        if (className.equals("MaskingCoordinates")) {
            return MaskingCoordinates.class;
        }
        // The survey types close the chain; every branch up to RealmStoreSurveyInfo returns
        // directly, leaving only RealmUserAnswer for the final test.
        if (className.equals("RealmAnswer")) {
            return RealmAnswer.class;
        }
        if (className.equals("RealmSurveyTask")) {
            return RealmSurveyTask.class;
        }
        if (className.equals("RealmSurveyToQuestions")) {
            return RealmSurveyToQuestions.class;
        }
        if (className.equals("RealmAssociatedStoreSurveyTask")) {
            return RealmAssociatedStoreSurveyTask.class;
        }
        if (className.equals("RealmCurrentAnswerInfo")) {
            return RealmCurrentAnswerInfo.class;
        }
        if (className.equals("RealmQuestionsContainer")) {
            return RealmQuestionsContainer.class;
        }
        if (className.equals("RealmQuestion")) {
            return RealmQuestion.class;
        }
        if (className.equals("RealmSurveyData")) {
            return RealmSurveyData.class;
        }
        if (className.equals("RealmStoreSurveyInfo")) {
            return RealmStoreSurveyInfo.class;
        }
        // The last entry is written as a negated test. Any name that gets this far without a
        // match, and is not RealmUserAnswer, raises a RealmException whose message quotes it, for
        // example "'Foo' is not part of the schema for this Realm."
        if (!className.equals("RealmUserAnswer")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        // Reached only when the name is exactly RealmUserAnswer, after 111 failed comparisons,
        // which makes it the most expensive name to look up.
        return RealmUserAnswer.class;
    }

    /**
     * Reports a model class as embedded when it is one of five listed classes or a subclass of
     * one. This list is kept apart from getClazz's chain, so a class can be resolvable by name
     * without being embedded; a new embedded type has to be added in both places.
     */
    @Override
    public boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // Each term is Class.isAssignableFrom, which is true when clazz is the listed class itself
        // or a subtype of it, so a class derived from, say, LiveStoreTask also counts. The ||
        // chain stops at the first true term, and passing null makes the first isAssignableFrom
        // call throw a NullPointerException rather than return false.
        return UserFeedbackData.class.isAssignableFrom(clazz)
                || MetaImageReferenceClusterData.class.isAssignableFrom(clazz)
                || RealmNavigationObject.class.isAssignableFrom(clazz)
                || LiveStoreTask.class.isAssignableFrom(clazz)
                || RealmUploadCommon.class.isAssignableFrom(clazz)
                ;
    }
}
