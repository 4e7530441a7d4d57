/*
 * Lets the user pick tasks from an expandable list of task groups and returns the chosen task ids
 * to the caller. The view model comes from ViewModelProvider, so it outlives the activity across
 * recreation. The adapter reports how many tasks are selected, and that count is written into
 * addedTasksCount. That count then shows or hides the Add menu item and decides whether leaving
 * asks for confirmation. Search text goes into searchPhrase, and a change to the available task
 * groups reloads the adapter.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ExpandableListView
import androidx.appcompat.widget.SearchView
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.AddTaskBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.adapter.RealmTaskExpandableListAdapter
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskViewModel
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.bindAndSet
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.showDialog
import com.zalrero.retailexecution.util.lazyFindView
import io.reactivex.functions.Consumer

class AddTaskActivity : BaseActivity<AddTaskViewModel, AddTaskBinding>(R.layout.activity_add_task) {

    companion object {
        /**
         * Result extras: TASKS_ADDED holds a boolean and TYPE_IDS an array of selected task ids,
         * which is null when leaving without adding.
         */
        const val TASKS_ADDED: String = "tasks_added"
        const val TYPE_IDS: String = "type_ids"
    }

    /**
     * It is lazy, so the first read in onCreate fetches the instance that survives configuration
     * changes.
     */
    override val viewModel: AddTaskViewModel by lazy {
        ViewModelProvider(this).get(AddTaskViewModel::class.java)
    }

    private val groupTasksExpandableList: ExpandableListView by lazyFindView(this, R.id.rv_stores_list)

    /**
     * Assigned in onCreate only after the session check passes; the Add menu action reads it.
     */
    private lateinit var groupTasksAdapter: RealmTaskExpandableListAdapter
    private lateinit var addMenuItem: MenuItem
    /**
     * Kept so that onDestroy can unregister exactly the callback added in onCreate.
     */
    private var taskGroupsCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * The result is always RESULT_OK, even when leaving by back, so callers must look at
     * TASKS_ADDED to know whether anything was picked.
     */
    private fun finishActivity(wereTasksAdded: Boolean, typeIds: Array<String>?) {
        setResult(RESULT_OK, Intent().putExtra(TASKS_ADDED, wereTasksAdded).putExtra(TYPE_IDS, typeIds))
        finish()
    }

    private fun getCancelDialogText(numOfTasks: Int): String {
        // The singular text is used only when exactly one task is selected. For 3 tasks, the
        // plural text is filled with "3" read from addedTasksCount.
        return if (numOfTasks == 1) localize(
            R.string.exit_add_tasks_when_tasks_selected_alert_title_singular
        )
        else localize(R.string.exit_add_tasks_when_tasks_selected_alert_title, viewModel.addedTasksCount.get().toString())
    }

    override fun onBackPressed() {
        // Confirmation is asked only when tasks are selected. Continue leaves and drops the
        // selection, and cancel just closes the dialog.
        if (viewModel.addedTasksCount.get() > 0) {
            DialogFactory.getBuilder(this)
                .setTitle("")
                .setMessage(getCancelDialogText(viewModel.addedTasksCount.get()))
                .setLocalizedPositive(R.string.d_continue) { finishActivity(false, null) }
                .setLocalizedNegative(R.string.cancel_action)
                .showDialog()
        } else {
            finishActivity(false, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a session the screen closes before any setup, so no adapter or callback is
        // created.
        if (!viewModel.sessionExists) {
            finish()
            return
        }

        setSupportActionBar(binding.toolbarActionbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(localize(R.string.add_tasks))
        }

        groupTasksExpandableList.requestFocus()

        // Both observables must already hold values, or the non-null assertions throw.
        groupTasksAdapter = RealmTaskExpandableListAdapter(
            viewModel.availableTaskGroups.get()!!,
            viewModel.storeTasksInSession.get()!!,
            ViewModelProvider(this)
        )

        // Each count the adapter emits is stored in the view model, which drives the Add item and
        // the back-press dialog. Errors are only printed.
        groupTasksAdapter.taskAddedCountChanged.subscribe(
            Consumer<Int> { addedTasksCount ->
                viewModel.addedTasksCount.set(addedTasksCount)
            },
            Consumer<Throwable> { throwable -> throwable.printStackTrace() }
        )
        groupTasksExpandableList.setAdapter(groupTasksAdapter)

        // When the task groups change, the whole data set is replaced in the adapter.
        viewModel.availableTaskGroups.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                groupTasksAdapter.setData(viewModel.availableTaskGroups.get()!!)
            }
        }.also { taskGroupsCallback = it })
    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the callback is removed to stop it holding
        // on to this activity's adapter.
        taskGroupsCallback?.let { viewModel.availableTaskGroups.removeOnPropertyChangedCallback(it) }
        taskGroupsCallback = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_task, menu)

        addMenuItem = menu.findItem(R.id.i_menu_add)
        addMenuItem.title = localize(R.string.add)
        // The Add item is visible only while at least one task is selected.
        addMenuItem.bindAndSet(viewModel.addedTasksCount) { observable ->
            isVisible = observable.get() > 0
        }

        val searchMenuItem = menu.findItem(R.id.i_menu_search)
        (searchMenuItem.actionView as SearchView).let { search ->
            search.setQueryHint(localize(R.string.search))
            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke updates searchPhrase. Returning false leaves the
                    // SearchView's default handling in place.
                    viewModel.searchPhrase.set(newText)
                    return false
                }
            })
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same confirmation as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.i_menu_add -> {
                val ids = groupTasksAdapter.getAddedTasksIds()

                // TASKS_ADDED is true only when the adapter returns at least one id. For example,
                // two ids give true plus an array of two.
                finishActivity(ids.isNotEmpty(), ids.toTypedArray())
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
