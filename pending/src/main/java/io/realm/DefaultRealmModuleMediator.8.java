/*
 * Dispatches one model object to the static a method of the class paired with that object's model
 * class, and returns what that method returns, typed as the caller's E.
 * DefaultRealmModuleMediator.a first works out the model class of obj, then walks one long else-if
 * chain of exact Class.equals tests. The matching branch casts obj, obtains a per-class value
 * through realm, passes realm, that value, obj, update, cache and flags to the paired static a,
 * and casts the result with clazz.cast. The class keeps no fields, so everything a call needs
 * comes from its arguments and from realm. A class that no branch names ends the call by throwing
 * what s.g returns for it.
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
import app.realm.proxy.c3;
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
import g.c.pc.r;
import g.c.pc.s;
import app.realm.proxy.q4;
import app.realm.proxy.q5;
import app.realm.proxy.q6;
import app.realm.proxy.q7;
import app.realm.proxy.q8;
import app.realm.proxy.q9;
import app.realm.proxy.qa;
import app.realm.proxy.qb;
import app.realm.proxy.r2;
import app.realm.proxy.s4;
import app.realm.proxy.s5;
import app.realm.proxy.s6;
import app.realm.proxy.s7;
import app.realm.proxy.s8;
import app.realm.proxy.s9;
import app.realm.proxy.sa;
import app.realm.proxy.sb;
import app.realm.proxy.u0;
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
import app.realm.proxy.z1;

import io.realm.annotations.RealmModule;
import java.util.Map;
import java.util.Set;

@RealmModule
public class DefaultRealmModuleMediator extends s {

    // Copies or updates the object through the proxy that belongs to its model class.
    @Override
    public <E extends r2> E a(z1 realm, E obj, boolean update, Map<r2, r> cache, Set<u0> flags) {
        // obj is either a proxy, whose superclass is the model class, or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof r) ? obj.getClass().getSuperclass() : obj.getClass());

        // A null obj never reaches this test, because obj.getClass() above throws
        // NullPointerException first. Matching is exact, so a subclass of UserFeedbackData that is
        // not an r fails this test and every later one, and reaches the throw. A class can equal
        // only one class literal, and each branch returns at once, so the order of branches
        // changes only how many comparisons run before a match.
        if (clazz.equals(UserFeedbackData.class)) {
            // Every branch from here down to RealmProjectPreferences reads realm.p into a local
            // schema, calls schema.a(), then looks up through schema.g; the branches after that
            // use shorter routes through realm.p or realm.q().
            c3 schema = realm.p;
            // schema.a() is called before schema.g is read; edits to any branch of this shape
            // should keep that order, since the lookup on the next line reads schema.g only after
            // the call has run.
            schema.a();
            // Worked case: for a plain UserFeedbackData, clazz is UserFeedbackData.class, so
            // schema.g.a(UserFeedbackData.class) is cast to the type kc.a and kc.a runs with
            // realm, that value, obj, update, cache and flags. clazz.cast then checks the result
            // against UserFeedbackData at run time, throwing ClassCastException on a mismatch and
            // letting null through.
            return clazz.cast(kc.a(realm, (kc.a) schema.g.a(UserFeedbackData.class), (UserFeedbackData) obj, update, cache, flags));
        } else if (clazz.equals(MetaImageReference.class)) {
            c3 schema = realm.p;
            schema.a();
            // The pairing of model class and static class is fixed only by this line:
            // MetaImageReference goes to c5, and the lookup key, the cast of the looked-up value
            // and the cast of obj must all name the same pair as the test above.
            return clazz.cast(c5.a(realm, (c5.a) schema.g.a(MetaImageReference.class), (MetaImageReference) obj, update, cache, flags));
        } else if (clazz.equals(MetaImageReferenceClusterData.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaImageReferenceClusterData is its own class, not MetaImageReference, so equals
            // keeps the two apart; a5.a only receives objects whose model class is exactly
            // MetaImageReferenceClusterData.
            return clazz.cast(a5.a(realm, (a5.a) schema.g.a(MetaImageReferenceClusterData.class), (MetaImageReferenceClusterData) obj, update, cache, flags));
        } else if (clazz.equals(RealmFormEvent.class)) {
            c3 schema = realm.p;
            schema.a();
            // update, cache and flags are forwarded exactly as received; this method never reads
            // or changes them itself, so whatever they record is handled inside y4.a and the other
            // static a methods.
            return clazz.cast(y4.a(realm, (y4.a) schema.g.a(RealmFormEvent.class), (RealmFormEvent) obj, update, cache, flags));
        } else if (clazz.equals(RealmNavigationObject.class)) {
            c3 schema = realm.p;
            schema.a();
            // If obj is an r whose superclass is RealmNavigationObject, clazz is
            // RealmNavigationObject.class and this branch runs; the cast of obj to
            // RealmNavigationObject succeeds because a subclass instance is also an instance of
            // its superclass.
            return clazz.cast(c4.a(realm, (c4.a) schema.g.a(RealmNavigationObject.class), (RealmNavigationObject) obj, update, cache, flags));
        } else if (clazz.equals(MetaStoreMetricsCollection.class)) {
            c3 schema = realm.p;
            schema.a();
            // The lookup key is the class literal MetaStoreMetricsCollection.class rather than
            // clazz; on this branch the two are equal, so either gives the same key.
            return clazz.cast(e8.a(realm, (e8.a) schema.g.a(MetaStoreMetricsCollection.class), (MetaStoreMetricsCollection) obj, update, cache, flags));
        } else if (clazz.equals(MetaDateMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            // The cast of obj to MetaDateMetric cannot fail here: clazz equals
            // MetaDateMetric.class and came from obj's own class or its direct superclass, so obj
            // is a MetaDateMetric either way.
            return clazz.cast(c7.a(realm, (c7.a) schema.g.a(MetaDateMetric.class), (MetaDateMetric) obj, update, cache, flags));
        } else if (clazz.equals(MetaPriceRange.class)) {
            c3 schema = realm.p;
            schema.a();
            // If schema.g.a returns something that is not an o7.a for MetaPriceRange.class, the
            // cast throws ClassCastException on this line, before o7.a runs.
            return clazz.cast(o7.a(realm, (o7.a) schema.g.a(MetaPriceRange.class), (MetaPriceRange) obj, update, cache, flags));
        } else if (clazz.equals(MetaStoreImagesMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            // update is passed as given and this method never branches on it, so true and false
            // both reach c8.a; any difference between them is decided inside c8.a.
            return clazz.cast(c8.a(realm, (c8.a) schema.g.a(MetaStoreImagesMetric.class), (MetaStoreImagesMetric) obj, update, cache, flags));
        } else if (clazz.equals(MetaCommonStoreProduct.class)) {
            c3 schema = realm.p;
            schema.a();
            // E is inferred from the static type of the caller's argument, so a caller passing a
            // variable typed MetaCommonStoreProduct gets a MetaCommonStoreProduct back without its
            // own cast; clazz.cast is what checks that return at run time.
            return clazz.cast(a7.a(realm, (a7.a) schema.g.a(MetaCommonStoreProduct.class), (MetaCommonStoreProduct) obj, update, cache, flags));
        } else if (clazz.equals(MetaNumberMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaNumberMetric, from the manualCollection package, and LiveNumberMetric, from the
            // live package, are separate classes with separate branches: k7 here and s5 further
            // down.
            return clazz.cast(k7.a(realm, (k7.a) schema.g.a(MetaNumberMetric.class), (MetaNumberMetric) obj, update, cache, flags));
        } else if (clazz.equals(MetaProductsRequestData.class)) {
            c3 schema = realm.p;
            schema.a();
            // Trace: a plain MetaProductsRequestData gives clazz = MetaProductsRequestData.class,
            // which fails the eleven tests above and matches this twelfth one, so y7.a runs with
            // obj cast to MetaProductsRequestData.
            return clazz.cast(y7.a(realm, (y7.a) schema.g.a(MetaProductsRequestData.class), (MetaProductsRequestData) obj, update, cache, flags));
        } else if (clazz.equals(MetaProductInfo.class)) {
            c3 schema = realm.p;
            schema.a();
            // Only the one matching branch runs per call, so realm.p, schema.a() and schema.g are
            // each used once per call, however far down the match lies.
            return clazz.cast(s7.a(realm, (s7.a) schema.g.a(MetaProductInfo.class), (MetaProductInfo) obj, update, cache, flags));
        } else if (clazz.equals(MetaCategory.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaCategory and MetaStoreCategory are tested separately; a MetaStoreCategory fails
            // this test and is sent to a8 further down.
            return clazz.cast(y6.a(realm, (y6.a) schema.g.a(MetaCategory.class), (MetaCategory) obj, update, cache, flags));
        } else if (clazz.equals(MetaManualCollectionRequestData.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaManualCollectionRequestData goes to g7, while MetaManualCollectionData, tested a
            // few branches later, goes to e7; the shared start of their names plays no part in
            // matching.
            return clazz.cast(g7.a(realm, (g7.a) schema.g.a(MetaManualCollectionRequestData.class), (MetaManualCollectionRequestData) obj, update, cache, flags));
        } else if (clazz.equals(MetaBarcodeMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaBarcodeMetric here and LiveBarcodeMetric below are matched separately, to w6 and
            // i5 respectively.
            return clazz.cast(w6.a(realm, (w6.a) schema.g.a(MetaBarcodeMetric.class), (MetaBarcodeMetric) obj, update, cache, flags));
        } else if (clazz.equals(MetaProductsHuntMetrics.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaProductsHuntMetrics, from the manualCollection package, goes to w7;
            // MetaStoreProductHuntMetrics, imported from the model package itself, is a different
            // class and goes to y3 further down.
            return clazz.cast(w7.a(realm, (w7.a) schema.g.a(MetaProductsHuntMetrics.class), (MetaProductsHuntMetrics) obj, update, cache, flags));
        } else if (clazz.equals(MetaMetricsCollection.class)) {
            c3 schema = realm.p;
            schema.a();
            // i7 handles MetaMetricsCollection only; a MetaStoreMetricsCollection already matched
            // e8 near the top and never gets this far.
            return clazz.cast(i7.a(realm, (i7.a) schema.g.a(MetaMetricsCollection.class), (MetaMetricsCollection) obj, update, cache, flags));
        } else if (clazz.equals(MetaPriceMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaPriceMetric is routed to m7 and LivePriceMetric to y5; the two branches share
            // only their shape.
            return clazz.cast(m7.a(realm, (m7.a) schema.g.a(MetaPriceMetric.class), (MetaPriceMetric) obj, update, cache, flags));
        } else if (clazz.equals(MetaProduct.class)) {
            c3 schema = realm.p;
            schema.a();
            // Trace with an r: when obj's class is an r whose superclass is MetaProduct,
            // getSuperclass gives MetaProduct.class and u7.a is called; with a different
            // superclass, clazz would be that class and this test would fail.
            return clazz.cast(u7.a(realm, (u7.a) schema.g.a(MetaProduct.class), (MetaProduct) obj, update, cache, flags));
        } else if (clazz.equals(MetaPricingData.class)) {
            c3 schema = realm.p;
            schema.a();
            // q7 takes MetaPricingData; the per-class value is looked up with the same class
            // literal that the test uses, which keeps key and test in step.
            return clazz.cast(q7.a(realm, (q7.a) schema.g.a(MetaPricingData.class), (MetaPricingData) obj, update, cache, flags));
        } else if (clazz.equals(MetaManualCollectionData.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaManualCollectionData pairs with e7, matching the e7.a type that the looked-up
            // value is cast to.
            return clazz.cast(e7.a(realm, (e7.a) schema.g.a(MetaManualCollectionData.class), (MetaManualCollectionData) obj, update, cache, flags));
        } else if (clazz.equals(MetaStoreMetrics.class)) {
            c3 schema = realm.p;
            schema.a();
            // The second argument to g8.a is looked up for MetaStoreMetrics.class on every call;
            // this method keeps no state, so nothing from an earlier call is reused.
            return clazz.cast(g8.a(realm, (g8.a) schema.g.a(MetaStoreMetrics.class), (MetaStoreMetrics) obj, update, cache, flags));
        } else if (clazz.equals(MetaStoreCategory.class)) {
            c3 schema = realm.p;
            schema.a();
            // a8 receives MetaStoreCategory objects only; a MetaCategory was already claimed by
            // y6.
            return clazz.cast(a8.a(realm, (a8.a) schema.g.a(MetaStoreCategory.class), (MetaStoreCategory) obj, update, cache, flags));
        } else if (clazz.equals(MetaStoreProductHuntData.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaStoreProductHuntData pairs with i8; its result is returned immediately, so no
            // later test is evaluated.
            return clazz.cast(i8.a(realm, (i8.a) schema.g.a(MetaStoreProductHuntData.class), (MetaStoreProductHuntData) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserProjects.class)) {
            c3 schema = realm.p;
            schema.a();
            // RealmUserProjects and RealmProject come from the auth package; their tests are
            // independent, so swapping these two branches would not change which one runs for
            // either class.
            return clazz.cast(o4.a(realm, (o4.a) schema.g.a(RealmUserProjects.class), (RealmUserProjects) obj, update, cache, flags));
        } else if (clazz.equals(RealmProject.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(m4.a(realm, (m4.a) schema.g.a(RealmProject.class), (RealmProject) obj, update, cache, flags));
        } else if (clazz.equals(UserDashboardsData.class)) {
            c3 schema = realm.p;
            schema.a();
            // UserDashboardsData goes to k4 and UserDashboardItem to i4; the plural and singular
            // names are different classes, matched separately.
            return clazz.cast(k4.a(realm, (k4.a) schema.g.a(UserDashboardsData.class), (UserDashboardsData) obj, update, cache, flags));
        } else if (clazz.equals(UserDashboardItem.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(i4.a(realm, (i4.a) schema.g.a(UserDashboardItem.class), (UserDashboardItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            c3 schema = realm.p;
            schema.a();
            // Trace: a plain RealmString gives clazz = RealmString.class, so e4.a runs with the
            // value looked up for RealmString.class, and its result comes back typed as
            // RealmString.
            return clazz.cast(e4.a(realm, (e4.a) schema.g.a(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(MetaFeedbackData.class)) {
            c3 schema = realm.p;
            schema.a();
            // MetaFeedbackData, MetaFeedbackTypeAnswer, MetaFeedbackAnswer and MetaFeedbackOrder
            // each pair with their own static class: s4, w4, q4 and u4.
            return clazz.cast(s4.a(realm, (s4.a) schema.g.a(MetaFeedbackData.class), (MetaFeedbackData) obj, update, cache, flags));
        } else if (clazz.equals(MetaFeedbackTypeAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(w4.a(realm, (w4.a) schema.g.a(MetaFeedbackTypeAnswer.class), (MetaFeedbackTypeAnswer) obj, update, cache, flags));
        } else if (clazz.equals(MetaFeedbackAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(q4.a(realm, (q4.a) schema.g.a(MetaFeedbackAnswer.class), (MetaFeedbackAnswer) obj, update, cache, flags));
        } else if (clazz.equals(MetaFeedbackOrder.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(u4.a(realm, (u4.a) schema.g.a(MetaFeedbackOrder.class), (MetaFeedbackOrder) obj, update, cache, flags));
        } else if (clazz.equals(LiveTask.class)) {
            c3 schema = realm.p;
            schema.a();
            // LiveTask goes to s6; LiveSnapshotTask, LivePriceTask, LiveStoreTask and
            // LiveSurveyTask have their own branches, and because matching uses equals, an object
            // of one of those classes never lands here even if its class extends LiveTask.
            return clazz.cast(s6.a(realm, (s6.a) schema.g.a(LiveTask.class), (LiveTask) obj, update, cache, flags));
        } else if (clazz.equals(LiveMultiSelectionAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            // LiveMultiSelectionAnswer goes to q5; the other answer classes from the live package,
            // numeric range, text, numeric, single selection and LiveAnswer itself, each have a
            // branch of their own below.
            return clazz.cast(q5.a(realm, (q5.a) schema.g.a(LiveMultiSelectionAnswer.class), (LiveMultiSelectionAnswer) obj, update, cache, flags));
        } else if (clazz.equals(LiveNumericRangeAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(w5.a(realm, (w5.a) schema.g.a(LiveNumericRangeAnswer.class), (LiveNumericRangeAnswer) obj, update, cache, flags));
        } else if (clazz.equals(LiveSnapshotImage.class)) {
            c3 schema = realm.p;
            schema.a();
            // LiveSnapshotImage goes to k6; LiveImage, LiveAnswerImage and LiveQuestionImage
            // appear in later branches with o5, e5 and c6.
            return clazz.cast(k6.a(realm, (k6.a) schema.g.a(LiveSnapshotImage.class), (LiveSnapshotImage) obj, update, cache, flags));
        } else if (clazz.equals(LiveDateMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(k5.a(realm, (k5.a) schema.g.a(LiveDateMetric.class), (LiveDateMetric) obj, update, cache, flags));
        } else if (clazz.equals(LiveBarcodeMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(i5.a(realm, (i5.a) schema.g.a(LiveBarcodeMetric.class), (LiveBarcodeMetric) obj, update, cache, flags));
        } else if (clazz.equals(LiveTextAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(u6.a(realm, (u6.a) schema.g.a(LiveTextAnswer.class), (LiveTextAnswer) obj, update, cache, flags));
        } else if (clazz.equals(LiveNumericAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(u5.a(realm, (u5.a) schema.g.a(LiveNumericAnswer.class), (LiveNumericAnswer) obj, update, cache, flags));
        } else if (clazz.equals(LiveAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            // LiveAnswer pairs with g5; like every branch it returns straight away, so the
            // branches after it are never compared for a LiveAnswer.
            return clazz.cast(g5.a(realm, (g5.a) schema.g.a(LiveAnswer.class), (LiveAnswer) obj, update, cache, flags));
        } else if (clazz.equals(LiveImageMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(m5.a(realm, (m5.a) schema.g.a(LiveImageMetric.class), (LiveImageMetric) obj, update, cache, flags));
        } else if (clazz.equals(LiveSnapshotTask.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(m6.a(realm, (m6.a) schema.g.a(LiveSnapshotTask.class), (LiveSnapshotTask) obj, update, cache, flags));
        } else if (clazz.equals(LivePriceTask.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(a6.a(realm, (a6.a) schema.g.a(LivePriceTask.class), (LivePriceTask) obj, update, cache, flags));
        } else if (clazz.equals(LiveQuestionImage.class)) {
            c3 schema = realm.p;
            schema.a();
            // LiveQuestionImage goes to c6, while LiveQuestion, two branches down, goes to e6.
            return clazz.cast(c6.a(realm, (c6.a) schema.g.a(LiveQuestionImage.class), (LiveQuestionImage) obj, update, cache, flags));
        } else if (clazz.equals(LiveStoreTask.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(o6.a(realm, (o6.a) schema.g.a(LiveStoreTask.class), (LiveStoreTask) obj, update, cache, flags));
        } else if (clazz.equals(LiveQuestion.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(e6.a(realm, (e6.a) schema.g.a(LiveQuestion.class), (LiveQuestion) obj, update, cache, flags));
        } else if (clazz.equals(LivePriceMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(y5.a(realm, (y5.a) schema.g.a(LivePriceMetric.class), (LivePriceMetric) obj, update, cache, flags));
        } else if (clazz.equals(LiveSession.class)) {
            c3 schema = realm.p;
            schema.a();
            // LiveSession goes to g6; RealmSession and RealmUploadSession further down are other
            // classes and reach w9 and ec.
            return clazz.cast(g6.a(realm, (g6.a) schema.g.a(LiveSession.class), (LiveSession) obj, update, cache, flags));
        } else if (clazz.equals(LiveSingleSelectionAnswer.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(i6.a(realm, (i6.a) schema.g.a(LiveSingleSelectionAnswer.class), (LiveSingleSelectionAnswer) obj, update, cache, flags));
        } else if (clazz.equals(LiveNumberMetric.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(s5.a(realm, (s5.a) schema.g.a(LiveNumberMetric.class), (LiveNumberMetric) obj, update, cache, flags));
        } else if (clazz.equals(LiveImage.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(o5.a(realm, (o5.a) schema.g.a(LiveImage.class), (LiveImage) obj, update, cache, flags));
        } else if (clazz.equals(LiveAnswerImage.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(e5.a(realm, (e5.a) schema.g.a(LiveAnswerImage.class), (LiveAnswerImage) obj, update, cache, flags));
        } else if (clazz.equals(LiveSurveyTask.class)) {
            c3 schema = realm.p;
            schema.a();
            // LiveSurveyTask goes to q6; RealmSurveyTask from the survey package is matched later
            // and goes to mb.
            return clazz.cast(q6.a(realm, (q6.a) schema.g.a(LiveSurveyTask.class), (LiveSurveyTask) obj, update, cache, flags));
        } else if (clazz.equals(RealmVisit.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(g4.a(realm, (g4.a) schema.g.a(RealmVisit.class), (RealmVisit) obj, update, cache, flags));
        } else if (clazz.equals(RealmInt.class)) {
            c3 schema = realm.p;
            schema.a();
            // RealmInt goes to a4, just as RealmString went to e4 above.
            return clazz.cast(a4.a(realm, (a4.a) schema.g.a(RealmInt.class), (RealmInt) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserImage.class)) {
            c3 schema = realm.p;
            schema.a();
            // RealmUserImage, imported from the survey package, is routed here to sb, well away
            // from the other survey classes at the bottom of the chain.
            return clazz.cast(sb.a(realm, (sb.a) schema.g.a(RealmUserImage.class), (RealmUserImage) obj, update, cache, flags));
        } else if (clazz.equals(MetaStoreProductHuntMetrics.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(y3.a(realm, (y3.a) schema.g.a(MetaStoreProductHuntMetrics.class), (MetaStoreProductHuntMetrics) obj, update, cache, flags));
        } else if (clazz.equals(RealmSubTask.class)) {
            c3 schema = realm.p;
            schema.a();
            // RealmSubTask goes to ga; RealmTask is a different class, matched later and sent to
            // qa.
            return clazz.cast(ga.a(realm, (ga.a) schema.g.a(RealmSubTask.class), (RealmSubTask) obj, update, cache, flags));
        } else if (clazz.equals(RealmAssociatedStoreTask.class)) {
            c3 schema = realm.p;
            schema.a();
            // RealmAssociatedStoreTask goes to w8; RealmAssociatedStoreSurveyTask, matched near
            // the end, goes to ab.
            return clazz.cast(w8.a(realm, (w8.a) schema.g.a(RealmAssociatedStoreTask.class), (RealmAssociatedStoreTask) obj, update, cache, flags));
        } else if (clazz.equals(RealmTaskPreferences.class)) {
            c3 schema = realm.p;
            schema.a();
            return clazz.cast(oa.a(realm, (oa.a) schema.g.a(RealmTaskPreferences.class), (RealmTaskPreferences) obj, update, cache, flags));
        } else if (clazz.equals(RealmProjectPreferences.class)) {
            c3 schema = realm.p;
            schema.a();
            // RealmProjectPreferences is the last branch that reads realm.p into schema and calls
            // schema.a() before the lookup.
            return clazz.cast(m9.a(realm, (m9.a) schema.g.a(RealmProjectPreferences.class), (RealmProjectPreferences) obj, update, cache, flags));
        } else if (clazz.equals(RealmRuleTriggerValue.class)) {
            // From here, three branches skip the local schema and the schema.a() call and pass the
            // class literal straight to realm.p.a; the value is still cast to the partner's type,
            // s9.a here, before the call.
            return clazz.cast(s9.a(realm, (s9.a) realm.p.a(RealmRuleTriggerValue.class), (RealmRuleTriggerValue) obj, update, cache, flags));
        } else if (clazz.equals(RealmTaskFeedbackAnswer.class)) {
            return clazz.cast(ma.a(realm, (ma.a) realm.p.a(RealmTaskFeedbackAnswer.class), (RealmTaskFeedbackAnswer) obj, update, cache, flags));
        } else if (clazz.equals(MetaLevelerAngleThresholds.class)) {
            // MetaLevelerAngleThresholds goes to m8 and is the last branch that uses realm.p;
            // MetaLevelerConfiguration, further down, goes to o8 through realm.q().
            return clazz.cast(m8.a(realm, (m8.a) realm.p.a(MetaLevelerAngleThresholds.class), (MetaLevelerAngleThresholds) obj, update, cache, flags));
        } else if (clazz.equals(RealmSession.class)) {
            // From RealmSession to the end of the chain every branch gets its per-class value from
            // realm.q().a(...); q() is called once per dispatch, since only the matching branch
            // runs.
            return clazz.cast(w9.a(realm, (w9.a) realm.q().a(RealmSession.class), (RealmSession) obj, update, cache, flags));
        } else if (clazz.equals(RealmFormData.class)) {
            return clazz.cast(e9.a(realm, (e9.a) realm.q().a(RealmFormData.class), (RealmFormData) obj, update, cache, flags));
        } else if (clazz.equals(RealmRoute.class)) {
            return clazz.cast(o9.a(realm, (o9.a) realm.q().a(RealmRoute.class), (RealmRoute) obj, update, cache, flags));
        } else if (clazz.equals(MetaStoreVisitTypes.class)) {
            return clazz.cast(q8.a(realm, (q8.a) realm.q().a(MetaStoreVisitTypes.class), (MetaStoreVisitTypes) obj, update, cache, flags));
        } else if (clazz.equals(MetaVisitTypeTasks.class)) {
            return clazz.cast(u8.a(realm, (u8.a) realm.q().a(MetaVisitTypeTasks.class), (MetaVisitTypeTasks) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser goes to ua; RealmUserRoutes, RealmUserAnswer and RealmUserImage are other
            // classes with their own branches.
            return clazz.cast(ua.a(realm, (ua.a) realm.q().a(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmStoreTask.class)) {
            return clazz.cast(ca.a(realm, (ca.a) realm.q().a(RealmStoreTask.class), (RealmStoreTask) obj, update, cache, flags));
        } else if (clazz.equals(RealmStoreTaskInstance.class)) {
            return clazz.cast(aa.a(realm, (aa.a) realm.q().a(RealmStoreTaskInstance.class), (RealmStoreTaskInstance) obj, update, cache, flags));
        } else if (clazz.equals(RealmAssociatedTaskGroupsRules.class)) {
            return clazz.cast(y8.a(realm, (y8.a) realm.q().a(RealmAssociatedTaskGroupsRules.class), (RealmAssociatedTaskGroupsRules) obj, update, cache, flags));
        } else if (clazz.equals(RealmCycle.class)) {
            return clazz.cast(a9.a(realm, (a9.a) realm.q().a(RealmCycle.class), (RealmCycle) obj, update, cache, flags));
        } else if (clazz.equals(RealmTraxLiveConfiguration.class)) {
            // RealmTraxLiveConfiguration goes to sa; the lookup and the cast of obj both name the
            // same class as the test, as in every branch.
            return clazz.cast(sa.a(realm, (sa.a) realm.q().a(RealmTraxLiveConfiguration.class), (RealmTraxLiveConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(RealmProbesRange.class)) {
            return clazz.cast(k9.a(realm, (k9.a) realm.q().a(RealmProbesRange.class), (RealmProbesRange) obj, update, cache, flags));
        } else if (clazz.equals(RealmMetadata.class)) {
            // RealmMetadata goes to i9 and RealmMetadataPreferences to g9; exact matching keeps
            // them apart.
            return clazz.cast(i9.a(realm, (i9.a) realm.q().a(RealmMetadata.class), (RealmMetadata) obj, update, cache, flags));
        } else if (clazz.equals(LiveTaskFeedback.class)) {
            return clazz.cast(k8.a(realm, (k8.a) realm.q().a(LiveTaskFeedback.class), (LiveTaskFeedback) obj, update, cache, flags));
        } else if (clazz.equals(RealmTask.class)) {
            // Trace: a plain RealmTask fails every earlier test, including RealmSubTask and
            // RealmStoreTask, and matches here, so qa.a runs with the value
            // realm.q().a(RealmTask.class) returned, cast to qa.a.
            return clazz.cast(qa.a(realm, (qa.a) realm.q().a(RealmTask.class), (RealmTask) obj, update, cache, flags));
        } else if (clazz.equals(RealmStore.class)) {
            return clazz.cast(y9.a(realm, (y9.a) realm.q().a(RealmStore.class), (RealmStore) obj, update, cache, flags));
        } else if (clazz.equals(MetaVisitType.class)) {
            return clazz.cast(s8.a(realm, (s8.a) realm.q().a(MetaVisitType.class), (MetaVisitType) obj, update, cache, flags));
        } else if (clazz.equals(RealmEntity.class)) {
            return clazz.cast(c9.a(realm, (c9.a) realm.q().a(RealmEntity.class), (RealmEntity) obj, update, cache, flags));
        } else if (clazz.equals(MetaLevelerConfiguration.class)) {
            return clazz.cast(o8.a(realm, (o8.a) realm.q().a(MetaLevelerConfiguration.class), (MetaLevelerConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(RealmSalesRepData.class)) {
            return clazz.cast(u9.a(realm, (u9.a) realm.q().a(RealmSalesRepData.class), (RealmSalesRepData) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserRoutes.class)) {
            return clazz.cast(wa.a(realm, (wa.a) realm.q().a(RealmUserRoutes.class), (RealmUserRoutes) obj, update, cache, flags));
        } else if (clazz.equals(RealmTaskArea.class)) {
            return clazz.cast(ka.a(realm, (ka.a) realm.q().a(RealmTaskArea.class), (RealmTaskArea) obj, update, cache, flags));
        } else if (clazz.equals(RealmStoreType.class)) {
            // RealmStoreType goes to ea; RealmStore, RealmStoreTask and RealmStoreTaskInstance
            // went to y9, ca and aa above.
            return clazz.cast(ea.a(realm, (ea.a) realm.q().a(RealmStoreType.class), (RealmStoreType) obj, update, cache, flags));
        } else if (clazz.equals(RealmTaskAreaGroup.class)) {
            return clazz.cast(ia.a(realm, (ia.a) realm.q().a(RealmTaskAreaGroup.class), (RealmTaskAreaGroup) obj, update, cache, flags));
        } else if (clazz.equals(RealmMetadataPreferences.class)) {
            return clazz.cast(g9.a(realm, (g9.a) realm.q().a(RealmMetadataPreferences.class), (RealmMetadataPreferences) obj, update, cache, flags));
        } else if (clazz.equals(RealmRule.class)) {
            return clazz.cast(q9.a(realm, (q9.a) realm.q().a(RealmRule.class), (RealmRule) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadCommon.class)) {
            // The upload classes from RealmUploadCommon to RealmUploadUserResponse each pair with
            // their own static class: ub, cc, ec, wb, ac, yb, gc and ic.
            return clazz.cast(ub.a(realm, (ub.a) realm.q().a(RealmUploadCommon.class), (RealmUploadCommon) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadScene.class)) {
            return clazz.cast(cc.a(realm, (cc.a) realm.q().a(RealmUploadScene.class), (RealmUploadScene) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadSession.class)) {
            return clazz.cast(ec.a(realm, (ec.a) realm.q().a(RealmUploadSession.class), (RealmUploadSession) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadForm.class)) {
            return clazz.cast(wb.a(realm, (wb.a) realm.q().a(RealmUploadForm.class), (RealmUploadForm) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadProbe.class)) {
            return clazz.cast(ac.a(realm, (ac.a) realm.q().a(RealmUploadProbe.class), (RealmUploadProbe) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadPrice.class)) {
            return clazz.cast(yb.a(realm, (yb.a) realm.q().a(RealmUploadPrice.class), (RealmUploadPrice) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadTaskList.class)) {
            return clazz.cast(gc.a(realm, (gc.a) realm.q().a(RealmUploadTaskList.class), (RealmUploadTaskList) obj, update, cache, flags));
        } else if (clazz.equals(RealmUploadUserResponse.class)) {
            return clazz.cast(ic.a(realm, (ic.a) realm.q().a(RealmUploadUserResponse.class), (RealmUploadUserResponse) obj, update, cache, flags));
        } else if (clazz.equals(MaskingCoordinates.class)) {
            // MaskingCoordinates, from the producthunt remote package, is dispatched like the
            // model classes: obj is cast to it and mc.a receives the value looked up for
            // MaskingCoordinates.class.
            return clazz.cast(mc.a(realm, (mc.a) realm.q().a(MaskingCoordinates.class), (MaskingCoordinates) obj, update, cache, flags));
        } else if (clazz.equals(RealmAnswer.class)) {
            // From RealmAnswer down, the survey classes pair with ya, mb, ob, ab, cb, gb, eb, kb,
            // ib and qb.
            return clazz.cast(ya.a(realm, (ya.a) realm.q().a(RealmAnswer.class), (RealmAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmSurveyTask.class)) {
            return clazz.cast(mb.a(realm, (mb.a) realm.q().a(RealmSurveyTask.class), (RealmSurveyTask) obj, update, cache, flags));
        } else if (clazz.equals(RealmSurveyToQuestions.class)) {
            return clazz.cast(ob.a(realm, (ob.a) realm.q().a(RealmSurveyToQuestions.class), (RealmSurveyToQuestions) obj, update, cache, flags));
        } else if (clazz.equals(RealmAssociatedStoreSurveyTask.class)) {
            return clazz.cast(ab.a(realm, (ab.a) realm.q().a(RealmAssociatedStoreSurveyTask.class), (RealmAssociatedStoreSurveyTask) obj, update, cache, flags));
        } else if (clazz.equals(RealmCurrentAnswerInfo.class)) {
            return clazz.cast(cb.a(realm, (cb.a) realm.q().a(RealmCurrentAnswerInfo.class), (RealmCurrentAnswerInfo) obj, update, cache, flags));
        } else if (clazz.equals(RealmQuestionsContainer.class)) {
            return clazz.cast(gb.a(realm, (gb.a) realm.q().a(RealmQuestionsContainer.class), (RealmQuestionsContainer) obj, update, cache, flags));
        } else if (clazz.equals(RealmQuestion.class)) {
            // RealmQuestion goes to eb; RealmQuestionsContainer, one branch above, goes to gb.
            return clazz.cast(eb.a(realm, (eb.a) realm.q().a(RealmQuestion.class), (RealmQuestion) obj, update, cache, flags));
        } else if (clazz.equals(RealmSurveyData.class)) {
            return clazz.cast(kb.a(realm, (kb.a) realm.q().a(RealmSurveyData.class), (RealmSurveyData) obj, update, cache, flags));
        } else if (clazz.equals(RealmStoreSurveyInfo.class)) {
            return clazz.cast(ib.a(realm, (ib.a) realm.q().a(RealmStoreSurveyInfo.class), (RealmStoreSurveyInfo) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserAnswer.class)) {
            // RealmUserAnswer is the last tested class; a RealmUserAnswer is compared against
            // every branch above before matching here.
            return clazz.cast(qb.a(realm, (qb.a) realm.q().a(RealmUserAnswer.class), (RealmUserAnswer) obj, update, cache, flags));
        } else {
            // Reached when clazz equals none of the tested classes, including the superclass of an
            // r whose model class is not listed; what s.g returns for clazz is thrown, so no
            // static a runs and nothing is returned.
            throw s.g(clazz);
        }
    }

}
