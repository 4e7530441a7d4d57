/*
 * Opens projects & routes from home's side menu and switches first the route, then the project,
 * checking the combined project and route labels after each. The pick helper opens a row's choice
 * dialog, clicks the item whose text matches, and then waits on the view model's loading flag.
 * Switching the project also moves the route label, here to South 1.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job #18: projects & routes, opened from the side menu, switches the route, then the project (each reloading the metadata). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ProjectsAndRoutesActivityTest {

    @Test
    public void switchesRouteThenProject() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.i_home_menu_projects_and_routes).performClick();
        // The screen is built from the intent that the menu click started on home.
        ProjectsAndRoutesActivity screen = Robolectric.buildActivity(ProjectsAndRoutesActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        TextView project = screen.findViewById(R.id.tv_project), route = screen.findViewById(R.id.tv_route);
        assertEquals("North Mart / North 1", project.getText() + " / " + route.getText());
        pick(screen, R.id.tv_route, "North 2");
        assertEquals("North Mart / North 2", project.getText() + " / " + route.getText());
        // A project switch changes both labels, which is why the check reads them together.
        pick(screen, R.id.tv_project, "South Fresh");
        assertEquals("South Fresh / South 1", project.getText() + " / " + route.getText());
    }

    /** Taps a row of the screen and picks an item of the choice dialog it opens, then waits for the metadata to load. */
    private static void pick(ProjectsAndRoutesActivity screen, int row, String item) throws Exception {
        screen.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by their toString; if none matches nothing is clicked and the next
            // label check fails.
            if (item.equals(list.getAdapter().getItem(i).toString())) list.performItemClick(list.getChildAt(i), i, i);
        }
        // Always at least 20 rounds (about 1 s) so loading can begin, then up to 2000 while it is
        // true; loading done at round 5 still waits to round 20, done at round 150 stops at 150.
        for (int i = 0; i < 20 || i < 2000 && screen.getViewModel().isLoading().get(); i++) { // the metadata comes from the network thread
            Thread.sleep(50);
            // Runs posted callbacks each round so the loading flag and the labels can update.
            ShadowLooper.idleMainLooper();
        }
    }
}
