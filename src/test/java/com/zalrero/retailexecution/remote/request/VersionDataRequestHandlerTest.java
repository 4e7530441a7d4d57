package com.zalrero.retailexecution.remote.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalrero.retailexecution.LoginSupport;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.ui.activity.NewVersionActivity;
import com.zalrero.retailexecution.ui.activity.VersionExpiredActivity;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job #61: Home asks the back end about the app version (newest 1.47.1.1, minimum 1.30 in the data
 * file): an older one gets the closable new-version screen, one below the minimum the blocking one.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionDataRequestHandlerTest {

    @Test
    public void suggestOpensClosableNewVersionScreenBlockOpensExpiredScreen() throws Exception {
        Intent homeIntent = LoginSupport.login("ana.field@example.com", "North Mart", "North 1");
        new Preferences().setCurrentVersion("1.40");
        Activity suggest = open(homeIntent, NewVersionActivity.class);
        com.zalrero.retailexecution.VisitSupport.touch(suggest.findViewById(R.id.cancelButton));
        assertTrue(suggest.isFinishing());

        new Preferences().setCurrentVersion("1.20");
        Activity block = open(homeIntent, VersionExpiredActivity.class);
        block.onBackPressed();
        assertFalse(block.isFinishing());
    }

    /** Opens Home and the screen its version check starts, which must be of the given class. */
    private static Activity open(Intent homeIntent, Class<? extends Activity> expected) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        Intent next = LoginSupport.await(home);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
