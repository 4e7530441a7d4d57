package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.databinding.TaskListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The task list's own operations: duplicating a task, reordering by drag, clearing the added tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class TaskListOperationsTest {

    @Test
    public void tasksAreDuplicatedReorderedAndCleared() throws Exception {
        TasklistActivity list = VisitSupport.openTaskList(RuntimeEnvironment.getApplication());
        TaskListItemBinding row = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(R.id.rv_tasks)).getChildAt(0));
        row.getViewModel().duplicateTask(); // the row's "Duplicate"
        ShadowLooper.idleMainLooper();
        for (int to = 1; to >= 0; to--) { // dragging the last row to the top: the touch helper moves it one row at a time
            list.getViewModel().executeDragAndDrop(to + 1, to);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("Store survey", "Shelf photos", "Shelf photos"), TasklistActivityTest.names(list));

        list.findViewById(R.id.iv_operations_icon).performClick();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View clear = windows.get(windows.size() - 1).findViewById(R.id.tv_clear_tasks_text); // the popup's "clear tasks": untouched tasks go, mandatory ones stay
        while (!clear.hasOnClickListeners()) clear = (View) clear.getParent();
        clear.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Shelf photos"), TasklistActivityTest.names(list));
    }
}
