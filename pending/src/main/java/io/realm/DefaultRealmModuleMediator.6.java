/*
 * Routes a Realm model object to the static b method of the proxy class paired with its exact
 * model class, and returns that method's long result unchanged. The one method first settles which
 * model class to test: a managed object is a generated subclass, so its superclass is used. It
 * then walks a single if/else chain of exact class comparisons, stopping at the first match. The
 * Realm and the RealmModel-to-Long map are handed on as received, so the chosen proxy gets the
 * caller's own map. A class with no branch gets the base mediator's missing-proxy exception
 * instead of a value.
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

import app.realm.proxy.a4;
import app.realm.proxy.a5;
import app.realm.proxy.a6;
import app.realm.proxy.a7;
import app.realm.proxy.a8;
import app.realm.proxy.a9;
import app.realm.proxy.aa;
import app.realm.proxy.ab;
import app.realm.proxy.ac;
import app.realm.proxy.c4;
import app.realm.proxy.c5;
import app.realm.proxy.c6;
import app.realm.proxy.c7;
import app.realm.proxy.c8;
import app.realm.proxy.c9;
import app.realm.proxy.ca;
import app.realm.proxy.cb;
import app.realm.proxy.cc;
import app.realm.proxy.e4;
import app.realm.proxy.e5;
import app.realm.proxy.e6;
import app.realm.proxy.e7;
import app.realm.proxy.e8;
import app.realm.proxy.e9;
import app.realm.proxy.ea;
import app.realm.proxy.eb;
import app.realm.proxy.ec;
import app.realm.proxy.g4;
import app.realm.proxy.g5;
import app.realm.proxy.g6;
import app.realm.proxy.g7;
import app.realm.proxy.g8;
import app.realm.proxy.g9;
import app.realm.proxy.ga;
import app.realm.proxy.gb;
import app.realm.proxy.gc;
import app.realm.proxy.i4;
import app.realm.proxy.i5;
import app.realm.proxy.i6;
import app.realm.proxy.i7;
import app.realm.proxy.i8;
import app.realm.proxy.i9;
import app.realm.proxy.ia;
import app.realm.proxy.ib;
import app.realm.proxy.ic;
import app.realm.proxy.k4;
import app.realm.proxy.k5;
import app.realm.proxy.k6;
import app.realm.proxy.k7;
import app.realm.proxy.k8;
import app.realm.proxy.k9;
import app.realm.proxy.ka;
import app.realm.proxy.kb;
import app.realm.proxy.kc;
import app.realm.proxy.m4;
import app.realm.proxy.m5;
import app.realm.proxy.m6;
import app.realm.proxy.m7;
import app.realm.proxy.m8;
import app.realm.proxy.m9;
import app.realm.proxy.ma;
import app.realm.proxy.mb;
import app.realm.proxy.mc;
import app.realm.proxy.o4;
import app.realm.proxy.o5;
import app.realm.proxy.o6;
import app.realm.proxy.o7;
import app.realm.proxy.o8;
import app.realm.proxy.o9;
import app.realm.proxy.oa;
import app.realm.proxy.ob;
import app.realm.proxy.q4;
import app.realm.proxy.q5;
import app.realm.proxy.q6;
import app.realm.proxy.q7;
import app.realm.proxy.q8;
import app.realm.proxy.q9;
import app.realm.proxy.qa;
import app.realm.proxy.qb;
import app.realm.proxy.s4;
import app.realm.proxy.s5;
import app.realm.proxy.s6;
import app.realm.proxy.s7;
import app.realm.proxy.s8;
import app.realm.proxy.s9;
import app.realm.proxy.sa;
import app.realm.proxy.sb;
import app.realm.proxy.u4;
import app.realm.proxy.u5;
import app.realm.proxy.u6;
import app.realm.proxy.u7;
import app.realm.proxy.u8;
import app.realm.proxy.u9;
import app.realm.proxy.ua;
import app.realm.proxy.ub;
import app.realm.proxy.w4;
import app.realm.proxy.w5;
import app.realm.proxy.w6;
import app.realm.proxy.w7;
import app.realm.proxy.w8;
import app.realm.proxy.w9;
import app.realm.proxy.wa;
import app.realm.proxy.wb;
import app.realm.proxy.y3;
import app.realm.proxy.y4;
import app.realm.proxy.y5;
import app.realm.proxy.y6;
import app.realm.proxy.y7;
import app.realm.proxy.y8;
import app.realm.proxy.y9;
import app.realm.proxy.ya;
import app.realm.proxy.yb;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Realm's module marker sits on the mediator itself, so the classes it dispatches are the ones the
 * surrounding Realm setup pairs with it.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Because this overrides a RealmProxyMediator method, code holding the base type reaches this
     * body; the signature must stay exactly as declared or the override breaks.
     */
    @Override
    public long b(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses; route by their model class
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        // Each test uses equals on Class, not isAssignableFrom, so only the exact class matches.
        // An unmanaged instance of some subclass of a listed model has a getClass() that differs
        // from every entry, passes through the whole chain and ends at the throw. Only
        // RealmObjectProxy instances get the superclass step.
        if (clazz.equals(UserFeedbackData.class)) {
            // The cast cannot fail here. clazz equals UserFeedbackData, so object is either that
            // class or, when managed, a proxy subclass of it, and both are instances of the cast
            // type. The same reasoning covers every cast below.
            return kc.b(realm, (UserFeedbackData) object, cache);
        } else if (clazz.equals(MetaImageReference.class)) {
            return c5.b(realm, (MetaImageReference) object, cache);
        } else if (clazz.equals(MetaImageReferenceClusterData.class)) {
            return a5.b(realm, (MetaImageReferenceClusterData) object, cache);
        } else if (clazz.equals(RealmFormEvent.class)) {
            return y4.b(realm, (RealmFormEvent) object, cache);
        } else if (clazz.equals(RealmNavigationObject.class)) {
            return c4.b(realm, (RealmNavigationObject) object, cache);
        } else if (clazz.equals(MetaStoreMetricsCollection.class)) {
            return e8.b(realm, (MetaStoreMetricsCollection) object, cache);
        } else if (clazz.equals(MetaDateMetric.class)) {
            return c7.b(realm, (MetaDateMetric) object, cache);
        } else if (clazz.equals(MetaPriceRange.class)) {
            return o7.b(realm, (MetaPriceRange) object, cache);
        } else if (clazz.equals(MetaStoreImagesMetric.class)) {
            return c8.b(realm, (MetaStoreImagesMetric) object, cache);
        } else if (clazz.equals(MetaCommonStoreProduct.class)) {
            return a7.b(realm, (MetaCommonStoreProduct) object, cache);
        } else if (clazz.equals(MetaNumberMetric.class)) {
            return k7.b(realm, (MetaNumberMetric) object, cache);
        } else if (clazz.equals(MetaProductsRequestData.class)) {
            return y7.b(realm, (MetaProductsRequestData) object, cache);
        } else if (clazz.equals(MetaProductInfo.class)) {
            return s7.b(realm, (MetaProductInfo) object, cache);
        } else if (clazz.equals(MetaCategory.class)) {
            return y6.b(realm, (MetaCategory) object, cache);
        } else if (clazz.equals(MetaManualCollectionRequestData.class)) {
            return g7.b(realm, (MetaManualCollectionRequestData) object, cache);
        } else if (clazz.equals(MetaBarcodeMetric.class)) {
            return w6.b(realm, (MetaBarcodeMetric) object, cache);
        } else if (clazz.equals(MetaProductsHuntMetrics.class)) {
            return w7.b(realm, (MetaProductsHuntMetrics) object, cache);
        } else if (clazz.equals(MetaMetricsCollection.class)) {
            return i7.b(realm, (MetaMetricsCollection) object, cache);
        } else if (clazz.equals(MetaPriceMetric.class)) {
            return m7.b(realm, (MetaPriceMetric) object, cache);
        } else if (clazz.equals(MetaProduct.class)) {
            return u7.b(realm, (MetaProduct) object, cache);
        } else if (clazz.equals(MetaPricingData.class)) {
            return q7.b(realm, (MetaPricingData) object, cache);
        } else if (clazz.equals(MetaManualCollectionData.class)) {
            return e7.b(realm, (MetaManualCollectionData) object, cache);
        } else if (clazz.equals(MetaStoreMetrics.class)) {
            return g8.b(realm, (MetaStoreMetrics) object, cache);
        } else if (clazz.equals(MetaStoreCategory.class)) {
            return a8.b(realm, (MetaStoreCategory) object, cache);
        } else if (clazz.equals(MetaStoreProductHuntData.class)) {
            return i8.b(realm, (MetaStoreProductHuntData) object, cache);
        } else if (clazz.equals(RealmUserProjects.class)) {
            return o4.b(realm, (RealmUserProjects) object, cache);
        } else if (clazz.equals(RealmProject.class)) {
            return m4.b(realm, (RealmProject) object, cache);
        } else if (clazz.equals(UserDashboardsData.class)) {
            return k4.b(realm, (UserDashboardsData) object, cache);
        } else if (clazz.equals(UserDashboardItem.class)) {
            return i4.b(realm, (UserDashboardItem) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString and, further down, RealmInt go through the same exact-match path as the
            // larger models. A wrapper object of either type reaches its proxy only through this
            // equals test.
            return e4.b(realm, (RealmString) object, cache);
        } else if (clazz.equals(MetaFeedbackData.class)) {
            return s4.b(realm, (MetaFeedbackData) object, cache);
        } else if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
            return w4.b(realm, (MetaFeedbackTypeAnswer) object, cache);
        } else if (clazz.equals(MetaFeedbackAnswer.class)) {
            return q4.b(realm, (MetaFeedbackAnswer) object, cache);
        } else if (clazz.equals(MetaFeedbackOrder.class)) {
            return u4.b(realm, (MetaFeedbackOrder) object, cache);
        } else if (clazz.equals(LiveTask.class)) {
            return s6.b(realm, (LiveTask) object, cache);
        } else if (clazz.equals(LiveMultiSelectionAnswer.class)) {
            return q5.b(realm, (LiveMultiSelectionAnswer) object, cache);
        } else if (clazz.equals(LiveNumericRangeAnswer.class)) {
            return w5.b(realm, (LiveNumericRangeAnswer) object, cache);
        } else if (clazz.equals(LiveSnapshotImage.class)) {
            return k6.b(realm, (LiveSnapshotImage) object, cache);
        } else if (clazz.equals(LiveDateMetric.class)) {
            return k5.b(realm, (LiveDateMetric) object, cache);
        } else if (clazz.equals(LiveBarcodeMetric.class)) {
            return i5.b(realm, (LiveBarcodeMetric) object, cache);
        } else if (clazz.equals(LiveTextAnswer.class)) {
            return u6.b(realm, (LiveTextAnswer) object, cache);
        } else if (clazz.equals(LiveNumericAnswer.class)) {
            return u5.b(realm, (LiveNumericAnswer) object, cache);
        } else if (clazz.equals(LiveAnswer.class)) {
            return g5.b(realm, (LiveAnswer) object, cache);
        } else if (clazz.equals(LiveImageMetric.class)) {
            return m5.b(realm, (LiveImageMetric) object, cache);
        } else if (clazz.equals(LiveSnapshotTask.class)) {
            return m6.b(realm, (LiveSnapshotTask) object, cache);
        } else if (clazz.equals(LivePriceTask.class)) {
            return a6.b(realm, (LivePriceTask) object, cache);
        } else if (clazz.equals(LiveQuestionImage.class)) {
            return c6.b(realm, (LiveQuestionImage) object, cache);
        } else if (clazz.equals(LiveStoreTask.class)) {
            return o6.b(realm, (LiveStoreTask) object, cache);
        } else if (clazz.equals(LiveQuestion.class)) {
            return e6.b(realm, (LiveQuestion) object, cache);
        } else if (clazz.equals(LivePriceMetric.class)) {
            return y5.b(realm, (LivePriceMetric) object, cache);
        } else if (clazz.equals(LiveSession.class)) {
            return g6.b(realm, (LiveSession) object, cache);
        } else if (clazz.equals(LiveSingleSelectionAnswer.class)) {
            return i6.b(realm, (LiveSingleSelectionAnswer) object, cache);
        } else if (clazz.equals(LiveNumberMetric.class)) {
            return s5.b(realm, (LiveNumberMetric) object, cache);
        } else if (clazz.equals(LiveImage.class)) {
            return o5.b(realm, (LiveImage) object, cache);
        } else if (clazz.equals(LiveAnswerImage.class)) {
            return e5.b(realm, (LiveAnswerImage) object, cache);
        } else if (clazz.equals(LiveSurveyTask.class)) {
            return q6.b(realm, (LiveSurveyTask) object, cache);
        } else if (clazz.equals(RealmVisit.class)) {
            return g4.b(realm, (RealmVisit) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            // Dispatch cost grows with position. A RealmInt waits for every earlier equals test to
            // fail before it reaches this branch, while a UserFeedbackData matches on the first
            // test. Moving a branch changes only speed, never which proxy is chosen.
            return a4.b(realm, (RealmInt) object, cache);
        } else if (clazz.equals(RealmUserImage.class)) {
            return sb.b(realm, (RealmUserImage) object, cache);
        } else if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
            return y3.b(realm, (MetaStoreProductHuntMetrics) object, cache);
        } else if (clazz.equals(RealmSubTask.class)) {
            return ga.b(realm, (RealmSubTask) object, cache);
        } else if (clazz.equals(RealmAssociatedStoreTask.class)) {
            return w8.b(realm, (RealmAssociatedStoreTask) object, cache);
        } else if (clazz.equals(RealmTaskPreferences.class)) {
            return oa.b(realm, (RealmTaskPreferences) object, cache);
        } else if (clazz.equals(RealmProjectPreferences.class)) {
            return m9.b(realm, (RealmProjectPreferences) object, cache);
        } else if (clazz.equals(RealmRuleTriggerValue.class)) {
            return s9.b(realm, (RealmRuleTriggerValue) object, cache);
        } else if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
            return ma.b(realm, (RealmTaskFeedbackAnswer) object, cache);
        } else if (clazz.equals(MetaLevelerAngleThresholds.class)) {
            return m8.b(realm, (MetaLevelerAngleThresholds) object, cache);
        } else if (clazz.equals(RealmSession.class)) {
            return w9.b(realm, (RealmSession) object, cache);
        } else if (clazz.equals(RealmFormData.class)) {
            return e9.b(realm, (RealmFormData) object, cache);
        } else if (clazz.equals(RealmRoute.class)) {
            return o9.b(realm, (RealmRoute) object, cache);
        } else if (clazz.equals(MetaStoreVisitTypes.class)) {
            return q8.b(realm, (MetaStoreVisitTypes) object, cache);
        } else if (clazz.equals(MetaVisitTypeTasks.class)) {
            return u8.b(realm, (MetaVisitTypeTasks) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser and the other classes in this stretch follow the same rule. The branch is
            // chosen purely by class identity, so two classes that happen to share fields or a
            // base type still each need their own line.
            return ua.b(realm, (RealmUser) object, cache);
        } else if (clazz.equals(RealmStoreTask.class)) {
            return ca.b(realm, (RealmStoreTask) object, cache);
        } else if (clazz.equals(RealmStoreTaskInstance.class)) {
            return aa.b(realm, (RealmStoreTaskInstance) object, cache);
        } else if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
            return y8.b(realm, (RealmAssociatedTaskGroupsRules) object, cache);
        } else if (clazz.equals(RealmCycle.class)) {
            return a9.b(realm, (RealmCycle) object, cache);
        } else if (clazz.equals(RealmTraxLiveConfiguration.class)) {
            return sa.b(realm, (RealmTraxLiveConfiguration) object, cache);
        } else if (clazz.equals(RealmProbesRange.class)) {
            return k9.b(realm, (RealmProbesRange) object, cache);
        } else if (clazz.equals(RealmMetadata.class)) {
            return i9.b(realm, (RealmMetadata) object, cache);
        } else if (clazz.equals(LiveTaskFeedback.class)) {
            return k8.b(realm, (LiveTaskFeedback) object, cache);
        } else if (clazz.equals(RealmTask.class)) {
            return qa.b(realm, (RealmTask) object, cache);
        } else if (clazz.equals(RealmStore.class)) {
            return y9.b(realm, (RealmStore) object, cache);
        } else if (clazz.equals(MetaVisitType.class)) {
            return s8.b(realm, (MetaVisitType) object, cache);
        } else if (clazz.equals(RealmEntity.class)) {
            return c9.b(realm, (RealmEntity) object, cache);
        } else if (clazz.equals(MetaLevelerConfiguration.class)) {
            return o8.b(realm, (MetaLevelerConfiguration) object, cache);
        } else if (clazz.equals(RealmSalesRepData.class)) {
            return u9.b(realm, (RealmSalesRepData) object, cache);
        } else if (clazz.equals(RealmUserRoutes.class)) {
            return wa.b(realm, (RealmUserRoutes) object, cache);
        } else if (clazz.equals(RealmTaskArea.class)) {
            return ka.b(realm, (RealmTaskArea) object, cache);
        } else if (clazz.equals(RealmStoreType.class)) {
            return ea.b(realm, (RealmStoreType) object, cache);
        } else if (clazz.equals(RealmTaskAreaGroup.class)) {
            return ia.b(realm, (RealmTaskAreaGroup) object, cache);
        } else if (clazz.equals(RealmMetadataPreferences.class)) {
            return g9.b(realm, (RealmMetadataPreferences) object, cache);
        } else if (clazz.equals(RealmRule.class)) {
            return q9.b(realm, (RealmRule) object, cache);
        } else if (clazz.equals(RealmUploadCommon.class)) {
            return ub.b(realm, (RealmUploadCommon) object, cache);
        } else if (clazz.equals(RealmUploadScene.class)) {
            return cc.b(realm, (RealmUploadScene) object, cache);
        } else if (clazz.equals(RealmUploadSession.class)) {
            return ec.b(realm, (RealmUploadSession) object, cache);
        } else if (clazz.equals(RealmUploadForm.class)) {
            return wb.b(realm, (RealmUploadForm) object, cache);
        } else if (clazz.equals(RealmUploadProbe.class)) {
            return ac.b(realm, (RealmUploadProbe) object, cache);
        } else if (clazz.equals(RealmUploadPrice.class)) {
            return yb.b(realm, (RealmUploadPrice) object, cache);
        } else if (clazz.equals(RealmUploadTaskList.class)) {
            return gc.b(realm, (RealmUploadTaskList) object, cache);
        } else if (clazz.equals(RealmUploadUserResponse.class)) {
            return ic.b(realm, (RealmUploadUserResponse) object, cache);
        } else if (clazz.equals(MaskingCoordinates.class)) {
            // Model classes from outside the model packages, like MaskingCoordinates here and
            // UserFeedbackData at the top, must appear in this chain too. Being a RealmModel is
            // not enough for an object to be dispatched.
            return mc.b(realm, (MaskingCoordinates) object, cache);
        } else if (clazz.equals(RealmAnswer.class)) {
            return ya.b(realm, (RealmAnswer) object, cache);
        } else if (clazz.equals(RealmSurveyTask.class)) {
            return mb.b(realm, (RealmSurveyTask) object, cache);
        } else if (clazz.equals(RealmSurveyToQuestions.class)) {
            return ob.b(realm, (RealmSurveyToQuestions) object, cache);
        } else if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
            return ab.b(realm, (RealmAssociatedStoreSurveyTask) object, cache);
        } else if (clazz.equals(RealmCurrentAnswerInfo.class)) {
            return cb.b(realm, (RealmCurrentAnswerInfo) object, cache);
        } else if (clazz.equals(RealmQuestionsContainer.class)) {
            return gb.b(realm, (RealmQuestionsContainer) object, cache);
        } else if (clazz.equals(RealmQuestion.class)) {
            return eb.b(realm, (RealmQuestion) object, cache);
        } else if (clazz.equals(RealmSurveyData.class)) {
            return kb.b(realm, (RealmSurveyData) object, cache);
        } else if (clazz.equals(RealmStoreSurveyInfo.class)) {
            return ib.b(realm, (RealmStoreSurveyInfo) object, cache);
        } else if (clazz.equals(RealmUserAnswer.class)) {
            return qb.b(realm, (RealmUserAnswer) object, cache);
        } else {
            // For any class without a branch, the method ends here instead of returning. The
            // exception comes from the base mediator's helper, with the normalized clazz passed
            // in, so a managed object's error names its model class rather than its proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
