/*
 * Exercises the app's data layer on Realm and the back end. The first test signs in through PKCE,
 * runs the project change and its metadata sync, and reads the stored stores. It then opens a
 * session and starts a task through the view models. The second test covers the store-task DAO:
 * upsert by id, saving a detached edit, deleting with links cleared and change listeners. The last
 * checks that RealmFactory.destroy closes instances open on the thread.
 */
package com.zalrero.retailexecution.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.live.LiveTask;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler;
import com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel;
import com.zalrero.retailexecution.ui.viewModel.TasklistViewModel;
import com.zalrero.retailexecution.util.Preferences;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

/** The data paths of the app's jobs on the Realm stand-in, through its own request handlers, DAOs and view models. */
@RunWith(RobolectricTestRunner.class)
public class DataPathsTest {

    /**
     * With redirects off, a 302 returns its Location header and any other status returns the body
     * as text. HttpURLConnection's getInputStream throws an IOException for error statuses, so the
     * caller fails on those.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        return c.getResponseCode() == 302 ? c.getHeaderField("Location") : new String(c.getInputStream().readAllBytes());
    }

    /** Jobs #54, #11, #27, #28: the sync chain stores what Home lists; a visit's session and tasks are read by the task list. */
    @Test
    public void syncChainFeedsHomeAndVisit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = Launch.startBackend(app).url(), verifier = "v".repeat(43);
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes()));
        // The part after the first "code=" in the redirect's Location is the authorization code.
        String code = get(url + "/auth/v4/authentication-code?email=ana.field@example.com&redirect_uri=x://login&code_challenge=" + challenge).split("code=")[1];
        Preferences preferences = new Preferences();
        preferences.setAuthenticationToken(JsonParser.parseString(get(url + "/auth/v4.1/authentication-token?code=" + code + "&code_verifier=" + verifier))
                .getAsJsonObject().get("authentication_token").getAsString());
        preferences.setAuthorized(true);
        AtomicReference<Object> done = new AtomicReference<>();
        // Success and error both go into done, so the wait below ends either way. The class-name
        // check then tells a RealmUserProjects result from a Throwable.
        ProjectsRequestHandler.changeProject("northmart").subscribe(done::set, done::set);
        // Up to 2000 rounds of 50 ms while the sync's requests run on other threads.
        for (int i = 0; i < 2000 && done.get() == null; i++) { // the metadata chain's requests to the back end
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("RealmUserProjects", done.get().getClass().getSimpleName());
        try (Realm metadata = RealmFactory.getMetadataInstance()) {
            // Stores to visit in the cycle, earliest cycle end first and then store name
            // descending; the store expected first must win that ordering.
            RealmResults<RealmStore> stores = metadata.where(RealmStore.class).equalTo("isToVisitInCycle", true)
                    .sort("cycle.endDate", Sort.ASCENDING, "storeName", Sort.DESCENDING).findAll();
            assertEquals("North Mart Riverside", stores.get(0).getStoreName());
            assertEquals(2, RealmStoreDao.findAllStores(metadata).size());
        }
        StoreDetailsViewModel details = new StoreDetailsViewModel(app);
        details.setLiveRealm(RealmFactory.getLiveInstance());
        // Opens a session for store s-101 in the live realm, which the task list view model,
        // attached with an empty intent, is expected to find.
        details.getOrCreateSession("s-101", "1", false, null, null);
        TasklistViewModel tasklist = new TasklistViewModel(app);
        tasklist.attachView(null, new Intent());
        // The looper runs so the task list's queries have results before get() reads them.
        ShadowLooper.idleMainLooper();
        RealmResults<LiveStoreTask> tasks = tasklist.getStoreTasks().get();
        assertEquals(2, tasks.size());
        assertEquals("Store survey", tasks.get(1).getName());
        // executeTask returns the uid of a new LiveTask, and that uid must resolve through
        // LiveTaskDao.
        String liveTaskUid = tasklist.executeTask(tasks.get(0));
        assertNotNull(LiveTaskDao.INSTANCE.findTask(tasklist.getLiveRealm(), liveTaskUid));
    }

    /** A visit's store tasks: saved (upsert by id), edited as a detached copy, deleted with links unset, listeners told. */
    @Test
    public void storeTasksUpsertDeleteAndNotify() {
        Realm live = RealmFactory.getLiveInstance();
        // Three tasks of one store with ids t0, t1, t2 at positions 0, 1, 2.
        for (int i = 0; i < 3; i++) {
            LiveStoreTask task = new LiveStoreTask();
            task.setId("t" + i);
            task.setStoreUid("s-1");
            task.setPosition(i);
            task.setTaskType("SCENE");
            LiveStoreTaskDao.save(live, task);
        }
        // An async query delivers results and change callbacks only when the looper runs, so the
        // listener fires after the idle below.
        RealmResults<LiveStoreTask> shown = LiveStoreTaskDao.INSTANCE.findAsync(live, "s-1", null, null, null, false, null);
        AtomicReference<Integer> seen = new AtomicReference<>();
        shown.addChangeListener(results -> seen.set(results.size()));
        // copyFromRealm gives an unmanaged copy, so the rename changes nothing stored until save.
        // Saving it upserts by id, which keeps the count at 3.
        LiveStoreTask copy = live.copyFromRealm(LiveStoreTaskDao.findById(live, "t1"));
        copy.setName("renamed");
        LiveStoreTaskDao.save(live, copy);
        assertEquals(3, LiveStoreTaskDao.INSTANCE.findAll(live, "s-1", null, null, null, false, null).size());
        assertEquals("renamed", LiveStoreTaskDao.findById(live, "t1").getName());
        // A LiveTask is linked to t1 before the delete, to check that deleting the store task
        // unsets the link instead of leaving it dangling.
        LiveTask liveTask = new LiveTask(new LiveSession("s-1", "1", null, null, false), LiveStoreTaskDao.findById(live, "t1"));
        LiveTaskDao.save(live, liveTask);
        LiveStoreTaskDao.deleteTask(live, LiveStoreTaskDao.findById(live, "t1"));
        ShadowLooper.idleMainLooper();
        assertEquals(null, LiveTaskDao.findTask(live, liveTask.getTaskUid()).getStoreTask());
        // Deleting position 1 shifts the later task down: t2 goes from 2 to 1.
        assertEquals(1, LiveStoreTaskDao.findById(live, "t2").getPosition());
        // The listener last saw two tasks, after the delete.
        assertEquals(Integer.valueOf(2), seen.get());
    }

    /** The app's end closes the database instances still open on its thread. */
    @Test
    public void destroyClosesOpenInstances() {
        // Two instances are opened on this thread; destroy must close them, checked on the first.
        Realm live = RealmFactory.getLiveInstance();
        RealmFactory.getLiveInstance();
        RealmFactory.destroy();
        assertTrue(live.isClosed());
    }
}
