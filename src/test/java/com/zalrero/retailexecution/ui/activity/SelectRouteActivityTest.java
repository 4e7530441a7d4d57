/*
 * Prepares a signed-in session with projects and routes fetched and project northmart chosen. It
 * then starts the route screen from the login activity for a result. Picking the second spinner
 * row and tapping next must return RESULT_OK. Fed back to the login, that result must lead to home
 * after the backend is asked for route r-n2's metadata. r-n2 must then be the active route, with
 * stores s-102 and s-103 stored.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zalrero.retailexecution.LoginSupport;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmRouteDao;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler;
import com.zalrero.retailexecution.remote.request.RoutesRequestHandler;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import standin.backend.BackendServer;

/** Job #7: after sign-in, projects and routes, the login opens the route screen for result; picking North 2 activates it and the login fetches its metadata. */
@RunWith(RobolectricTestRunner.class)
public class SelectRouteActivityTest {

    @Test
    public void pickedRouteBecomesActiveAndItsMetadataIsFetched() throws Exception {
        // The returned server is kept to inspect later which requests it received.
        BackendServer server = VisitSupport.signIn(RuntimeEnvironment.getApplication());
        // Each fetch is awaited so its data is stored before the login screen is built.
        VisitSupport.await(ProjectsRequestHandler.getProjects(true));
        new Preferences().setProjectName("northmart");
        VisitSupport.await(RoutesRequestHandler.getRoutes());
        LoginSSOActivity login = Robolectric.buildActivity(LoginSSOActivity.class).setup().get();
        Intent intent = new Intent(login, SelectRouteActivity.class); // as goToSelectRouteScreen
        new NavigationParameters().toBundle(intent);
        login.startActivityForResult(intent, BaseLoginActivity.SELECT_ROUTE);
        // next builds the activity from the login's next started intent.
        SelectRouteActivity screen = VisitSupport.next(login);
        screen.findViewById(R.id.s_routes_spinner).performClick();
        // The spinner's dropdown is a popup whose content view is the list of route rows.
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rows.performItemClick(rows.getChildAt(1), 1, 1); // North 2
        VisitSupport.tap(screen.getWindow().getDecorView(), "btn_next");
        // Tapping next must already have set the result code on the route screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Robolectric does not return results by itself; receiveResult delivers RESULT_OK to the
        // login for this intent's request.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(), LoginSupport.await(login).getComponent().getClassName());
        // Only the first metadata request is checked; its query must name route r-n2.
        assertEquals("route=r-n2", server.received("/northmart/metadata").get(0).query);
        Realm realm = RealmFactory.INSTANCE.getMetadataInstance();
        assertEquals("r-n2", RealmRouteDao.getActiveRoute(realm).getId());
        List<String> stores = new ArrayList<>();
        for (RealmStore s : realm.where(RealmStore.class).findAll()) stores.add(s.getStoreUid());
        // The stores must match exactly and in this order, so any store outside North 2 fails the
        // test.
        assertEquals(List.of("s-102", "s-103"), stores);
    }
}
