/*
 * Gives the first task in the list a free-text feedback. The row's view model starts
 * TaskFeedbackActivity. Touching the first option opens a text dialog, which the test finds by
 * fragment tag, types into and confirms, and done then closes the feedback. The row's binding,
 * taken before the feedback screen opened, is then read for the chosen option and the typed text.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.databinding.TaskListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job #33: a task's feedback, a free-text answer typed in the TextInputDialog, shows on its row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class TaskFeedbackActivityTest {

    @Test
    public void freeTextFeedbackIsSavedOnTheTask() throws Exception {
        TasklistActivity list = VisitSupport.openTaskList(RuntimeEnvironment.getApplication());
        // The binding is kept so the same row can be read after done. No result is passed back to
        // the list in this test; the row is simply read again after idling.
        TaskListItemBinding row = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(R.id.rv_tasks)).getChildAt(0));
        row.getViewModel().provideTaskFeedback(); // the row's options menu: task feedback
        TaskFeedbackActivity feedback = Robolectric.buildActivity(TaskFeedbackActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        VisitSupport.touch(((ViewGroup) feedback.findViewById(R.id.lv_feedback_options_list)).getChildAt(0).findViewById(R.id.tv_title)); // the row's text selects it
        // The dialog is reached through its DialogFragment's tag; if the touch did not open it,
        // findFragmentByTag returns null and this line throws.
        View dialog = ((DialogFragment) feedback.getSupportFragmentManager().findFragmentByTag("fragment_edit_name")).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_text)).setText("Shelf blocked by pallets");
        // The positive button confirms the typed text before done is tapped, so done finishes with
        // the answer already set.
        dialog.findViewById(R.id.tv_positive).performClick();
        shadowOf(feedback).clickMenuItem(R.id.i_menu_done);
        ShadowLooper.idleMainLooper();
        // The row shows the chosen option's text on one line and the typed answer on the next.
        assertEquals("Something went wrong", row.tvFeedback.getText().toString());
        assertEquals("Shelf blocked by pallets", row.tvFeedbackText.getText().toString());
    }
}
