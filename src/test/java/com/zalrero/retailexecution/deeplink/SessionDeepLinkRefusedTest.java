package com.zalrero.retailexecution.deeplink;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job #9's refusal: a link naming a store number the back end does not know starts no visit and says so. */
@RunWith(RobolectricTestRunner.class)
public class SessionDeepLinkRefusedTest {

    @Test
    public void unknownStoreNumberStartsNoVisit() throws Exception {
        HomeActivity home = SessionDeepLinkTest.openLink("com.melrario.melrario://startSession?clientSessionID=cs-8&storeNumber=999");
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(home.getString(R.string.deeplink_visit_blocked_title), title.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
