/*
 * Shows a one-page product survey in a ViewPager2. When the survey fragment reports a selection,
 * the activity opens the categories screen with the current navigation parameters and closes
 * itself. The adapter is built in onCreate. It subscribes the callback to the fragment's selection
 * stream in onStart and when the fragment is created, and disposes that subscription in onStop.
 * Both the back key and the toolbar home button call finishTask on the view model.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.databinding.ProductSurveyBinding
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.fragment.ProductSurveyFragment
import com.zalrero.retailexecution.ui.util.CategoryPayload
import com.zalrero.retailexecution.ui.viewModel.ProductSurveyViewModel
import com.zalrero.retailexecution.util.extension.localize
import io.reactivex.disposables.Disposable

class ProductSurveyActivity : BaseActivity<ProductSurveyViewModel, ProductSurveyBinding>(R.layout.activity_product_survey), com.zalrero.retailexecution.ui.interfaces.Navigator {

	override val viewModel = ProductSurveyViewModel(this)

	lateinit var adapter : ProductScreensPagerAdapter

	override fun onBackPressed() {
		viewModel.finishTask()
		super.onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {

		// Window features must be requested before content is set, so this call comes before
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_ACTION_BAR)
		super.onCreate(savedInstanceState)
		setSupportActionBar(findViewById(R.id.toolbar))

		supportActionBar?.apply{
			setDisplayHomeAsUpEnabled(true)
			setHomeButtonEnabled(true)
			title = this@ProductSurveyActivity.localize(R.string.task_name_products_attributes_survey)
		}

		// The view model's store uid must already be set here, because the not-null assertion
		// throws on null.
		adapter = ProductScreensPagerAdapter(
				fm = supportFragmentManager,
				lifecycle = lifecycle,
				storeUid = viewModel.storeUid.get()!!,
				callback = {

			val bundle = intent?.extras
			val p = NavigationParameters.fromBundle(bundle)

			Intent(this, CategoriesActivity::class.java).apply {
				p.toBundle(this)
				// The selected payload's item must be a ManualCollectionType, or the cast throws;
				// its name is passed under the categories state key.
				putExtra(CategoriesActivity.STATE_KEY, (it.item as ManualCollectionType).name)
				// Both extras carry the same task instance id from the incoming parameters.
				putExtra("task_uid", p.taskInstanceId)
				putExtra("store_task_id", p.taskInstanceId)
				setResult(Activity.RESULT_OK, this)
				startActivity(this)
				// Finishing after the start removes the survey from the back stack.
				finish()
			}
		})
		findViewById<ViewPager2>(R.id.container).adapter = adapter
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when(item.itemId){
			android.R.id.home -> {
				viewModel.finishTask()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onStart() {

		super.onStart()
		adapter.subscribe()
	}

	override fun onStop() {

		super.onStop()
		adapter.unsubscribe()
	}

	/**
	 * Pager adapter for product survey screen fragments.
	 *
	 * @property fm app fragment manager.
	 * @property storeUid visit store id.
	 * @property callback called when survey is selected.
	 */
	inner class ProductScreensPagerAdapter(
			val fm : FragmentManager,
			val lifecycle : Lifecycle,
			val storeUid : String,
			val callback : (CategoryPayload) -> Unit
    ) : FragmentStateAdapter(fm, lifecycle){

		/**
		 * Holds only the latest subscription; both subscribe and createFragment overwrite it.
		 */
		var subscription : Disposable? = null

		/**
		 * Retrieves fragment by position.
		 *
		 * @param position fragment position.
		 * @return fragment on success, NULL otherwise.
		 */
		private fun getFragment(position : Int) : ProductSurveyFragment?{
			// This retrieves the active fragment from the fm (So it can get an instance of the fragment)
			return fm.findFragmentByTag("f$position") as? ProductSurveyFragment
		}

		/**
		 * Subscription handler.
		 */
		fun subscribe(){
			// ViewPager2 tags each page "f" plus its item id, which by default is the position, so
			// this finds the page fragment after recreation. It yields null if the fragment is not
			// yet added.
			subscription = getFragment(position = 0)?.onProductSurveySelected?.subscribe( callback)
		}

		/**
		 * Unsubscription handler.
		 */
		fun unsubscribe(){
			subscription?.dispose()
		}

		override fun createFragment(position: Int): ProductSurveyFragment {

			return ProductSurveyFragment.newInstance(storeUid = storeUid).apply {
				// Subscribing at creation covers the first start, when subscribe found no
				// fragment.
				subscription = this.onProductSurveySelected.subscribe( callback)
			}
		}
		override fun getItemCount(): Int {
			// The pager always has exactly one page.
			return 1
		}
	}

	/**
	 * This companion shares its simple name with the implemented interface, which is why the class
	 * header uses the interface's full name.
	 */
	companion object Navigator{

		const val NO_ACTION_NEEDED = "no_action_needed"
	}
}
