package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.LiveSessionDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The end of a visit with no task done (#48's other branch): leaving cancels it, no feedback is asked, the caller hears "canceled". */
@RunWith(RobolectricTestRunner.class)
public class VisitCancelTest {

    @Test
    public void leavingAVisitWithNothingDoneCancelsIt() throws Exception {
        TasklistActivity list = VisitSupport.openTaskList(RuntimeEnvironment.getApplication());
        list.onBackPressed();
        for (int i = 0; i < 50 && !list.isFinishing(); i++) { // the end is throttled, then runs 200 ms later
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("canceled", shadowOf(list).getResultIntent().getStringExtra(TasklistActivity.VISIT_STATUS_KEY));
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNull(LiveSessionDao.findActiveSession(RealmFactory.getLiveInstance()));
    }
}
