/*
 * Lets the user pick a feedback answer for one store task. The task id from the intent initializes
 * TaskFeedbackViewModel, whose feedback options fill a RecyclerView adapter. The adapter's
 * answer-id and text streams are copied into the view model's selectedAnswerId and
 * selectedAnswerText. Done saves the feedback and closes, Up closes without saving, and onDestroy
 * disposes both subscriptions.
 */
package com.zalrero.retailexecution.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.TaskFeedbackBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter
import com.zalrero.retailexecution.ui.viewModel.TaskFeedbackViewModel
import com.zalrero.retailexecution.util.extension.localize
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TaskFeedbackActivity : BaseActivity<TaskFeedbackViewModel, TaskFeedbackBinding>(R.layout.activity_task_feedback) {
	override val viewModel = TaskFeedbackViewModel()
	lateinit var toolbar: Toolbar
	private lateinit var adapterAnswerSubscription: Disposable
	private lateinit var adapterTextSubscription: Disposable

	override fun onBackPressed() {
		super.onBackPressed()
		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing task id throws IllegalArgumentException before any view is set up.
		viewModel.initialize(requireNotNull(intent.getStringExtra(STORE_TASK_ID)))

		toolbar = findViewById(R.id.toolbar_actionbar)
		setSupportActionBar(toolbar)
		supportActionBar?.apply {
			setHomeAsUpIndicator(R.drawable.ic_action_close)
			setDisplayHomeAsUpEnabled(true)
			title = localize(R.string.task_feedback_button)
		}

		val feedbackOptionsListView = findViewById<RecyclerView>(R.id.lv_feedback_options_list)

		feedbackOptionsListView.layoutManager = LinearLayoutManager(this)

		val options = viewModel.feedbackOptions

		val adapter = TaskFeedbackRecyclerViewAdapter(options, supportFragmentManager)
		// Each emitted id, null included, overwrites selectedAnswerId.
		adapterAnswerSubscription = adapter.onAnswerSelected.subscribe(object: Consumer<Int?> {
			override fun accept(t: Int?) {
				val answerId = viewModel.selectedAnswerId
				answerId.set(t)
			}
		})
		adapterTextSubscription = adapter.onTextSet.subscribe(object: Consumer<String?> {
			override fun accept(t: String?) {
				val feedbackText = viewModel.selectedAnswerText
				feedbackText.set(t)
			}
		})
		// If there was selection done previously, set it accordingly
		viewModel.selectedAnswerId.get()?.let {
			// Restores an earlier selection into the adapter, with a null text passed as "".
			adapter.selectAnswer(it, viewModel.selectedAnswerText.get() ?: "")
		}
		// The adapter is attached only after its streams are subscribed and the earlier selection
		// is restored.
		feedbackOptionsListView.adapter = adapter

	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_task_feedback, menu)
		menu?.let {
			// Every inflated item gets the localized "done" title.
			for (i in 0 until it.size()) {
				val item = it.getItem(i)
				item.title = localize(R.string.done)
			}
		}
		return super.onCreateOptionsMenu(menu)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Both subscriptions are assigned in onCreate, and disposing them stops adapter emissions
		// from reaching the view model after destruction.
		adapterAnswerSubscription.dispose()
		adapterTextSubscription.dispose()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// Respond to the action bar's Up/Home button
			android.R.id.home -> {
				finish()
				return true
			}
			// Saves first, then finishes, returning the superclass result.
			R.id.i_menu_done -> {
				viewModel.saveFeedback()
				finish()
			}
		}
		return super.onOptionsItemSelected(item)
	}

	companion object {
		/**
		 * Intent extra key, the same literal TaskDetailsActivity uses for the store task id.
		 */
		const val STORE_TASK_ID = "store_task_id"
	}
}
