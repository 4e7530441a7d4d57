/*
 * Edits a scene task's area through the full round trip. The first row's view model starts
 * TaskEditActivity, the test picks the second location and taps done, and the edit's result is
 * handed back to the list. The test then checks that the row and a newly built TaskDetailsActivity
 * both show the new area. Next it clears the task's area directly in the live Realm and reopens
 * the edit screen from the same intent, tapping done without choosing anything, to check that the
 * area stays null. Results travel between separately built activities only through receiveResult.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.databinding.TaskListItemBinding;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao;
import com.zalrero.retailexecution.model.live.LiveStoreTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;

/** Jobs #31 and #32: a scene task's area is edited from the task list and shows in its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class TaskEditActivityTest {

    @Test
    public void editedAreaShowsInTheListAndTheDetails() throws Exception {
        TasklistActivity list = VisitSupport.openTaskList(RuntimeEnvironment.getApplication());
        // Rows are read straight from the RecyclerView's children, so index 0 is the first row
        // laid out.
        ViewGroup row = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_tasks)).getChildAt(0); // Shelf photos, area Aisle 1
        TaskListItemBinding binding = DataBindingUtil.getBinding(row);
        binding.getViewModel().editTaskDetails(); // the row's options menu: edit details
        Intent intent = shadowOf(list).getNextStartedActivity();
        TaskEditActivity edit = Robolectric.buildActivity(TaskEditActivity.class, intent).setup().get();
        // Selection 1 is the spinner's second entry; its area key is what the row and the details
        // show below.
        edit.locationsSpinner.setSelection(1);
        shadowOf(edit).clickMenuItem(R.id.i_menu_done);
        // The edit's result code and intent go back to the list against the same request intent,
        // which is how the list learns of the edit.
        shadowOf(list).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("checkout", binding.tvArea.getText().toString()); // the area's localization key: no bundled string has it

        // The details screen is built from a bare intent holding only what it reads: the task id
        // taken from the row's view model, and the uploading flag set off.
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, new Intent()
                .putExtra("store_task_id", binding.getViewModel().getStoreTask().getId()).putExtra("is_task_uploading", false)).setup().get();
        assertEquals("checkout", ((TextView) details.findViewById(R.id.tv_task_area)).getText().toString());
        assertEquals("Photograph the soft drinks shelf", ((TextView) details.findViewById(R.id.tv_task_description)).getText().toString());
        shadowOf(details).clickMenuItem(R.id.i_menu_edit);
        // Only the class of the started screen is checked; that edit screen is not built.
        assertEquals(TaskEditActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        Realm live = RealmFactory.getLiveInstance(); // a task with no area yet keeps none until one is chosen
        LiveStoreTask task = LiveStoreTaskDao.findById(live, binding.getViewModel().getStoreTask().getId());
        // The null is written inside executeTransaction because Realm refuses changes to managed
        // objects outside a write transaction.
        live.executeTransaction(r -> task.setAreaId(null));
        // Reusing the first intent reopens the edit for the same task, now with no area stored.
        TaskEditActivity again = Robolectric.buildActivity(TaskEditActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(); // the spinner reports its first row by itself
        shadowOf(again).clickMenuItem(R.id.i_menu_done);
        // refresh makes this Realm see the write committed by the edit screen before getAreaId is
        // read.
        live.refresh();
        assertNull(task.getAreaId());
        // Closes the instance opened above; each Realm instance taken this way needs its own
        // close.
        live.close();
    }
}
