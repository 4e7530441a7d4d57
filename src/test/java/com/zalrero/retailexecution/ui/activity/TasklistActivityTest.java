/*
 * Checks the visit's task list and adding a task to it. The names helper reads each task row's
 * name from the list's RecyclerView children in on-screen order, and TaskListOperationsTest uses
 * it too. The test starts with two tasks and opens AddTaskActivity through the add icon. It
 * selects the first offered task, confirms, and passes the result back with receiveResult. It then
 * expects a second "Shelf photos" row placed before "Store survey".
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.databinding.TaskListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Jobs #28 and #30: the visit's task list and adding tasks to it */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class TasklistActivityTest {

    /**
     * Only rows laid out as children are read, so the tall screen in each class's Config keeps
     * every task on screen.
     */
    static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        ViewGroup rows = a.findViewById(R.id.rv_tasks);
        for (int i = 0; i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        return names;
    }

    @Test
    public void taskListShowsTheVisitTasksAndAddedTasksJoinIt() throws Exception {
        TasklistActivity list = VisitSupport.openTaskList(RuntimeEnvironment.getApplication());
        assertEquals(List.of("Shelf photos", "Store survey"), names(list));

        list.findViewById(R.id.iv_add_icon).performClick();
        // The intent is kept, both to build the add screen and to match its result to this request
        // later.
        Intent intent = shadowOf(list).getNextStartedActivity();
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class, intent).setup().get();
        // findViewById returns the first cb_add in the tree, and the touch goes to its
        // grandparent, the row container that takes the tap.
        VisitSupport.touch((View) add.findViewById(R.id.cb_add).getParent().getParent()); // the first row (Shelf photos) takes the tap
        shadowOf(add).clickMenuItem(R.id.i_menu_add);
        // The list gets the add screen's result through receiveResult, and the idle that follows
        // lets it redraw before the names are read.
        shadowOf(list).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Shelf photos", "Shelf photos", "Store survey"), names(list));
    }
}
