package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;

import com.zalrero.retailexecution.LoginSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.dao.RealmRouteDao;
import com.zalrero.retailexecution.model.metadata.RealmRoute;
import com.zalrero.retailexecution.remote.request.RoutesRequestHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job #7: at login, a user with several routes and none picked before picks one, and the metadata is that route's; the next login keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SelectRouteActivityTest {

    @Test
    public void userWithSeveralRoutesNonePickedBeforePicksOne() throws Exception {
        LoginSupport.login("ana.field@example.com", "North Mart", "North 2"); // the first route, if chosen for her, would be North 1
        assertEquals("r-n2", RealmRouteDao.getActiveRoute(RealmFactory.INSTANCE.getMetadataInstance()).getId());
        assertEquals("route=r-n2", LoginSupport.server.received("/northmart/metadata").get(0).query.replaceAll(".*(route=[^&]*).*", "$1"));
        // the next login's routes come with her pick's time: that route is selected without asking
        for (RealmRoute route : VisitSupport.await(RoutesRequestHandler.getRoutes()).getRoutes()) assertEquals(route.getId().equals("r-n2"), route.isActive());
    }
}
