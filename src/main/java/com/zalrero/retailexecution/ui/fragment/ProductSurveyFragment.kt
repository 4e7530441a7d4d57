/*
 * Lists a fixed pair of manual collection types, product attribute survey then product hunt, in a
 * RecyclerView. A tap on a row emits a CategoryPayload tagged PRODUCT_CATEGORY through a public
 * PublishSubject for the host to subscribe to. The store uid comes from the arguments in onCreate.
 * Two Realm instances are opened in onCreateView and closed in onDestroyView, so that pair of
 * callbacks must run in that order.
 */
package com.zalrero.retailexecution.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R.layout
import com.zalrero.retailexecution.databinding.PricingCategoryItemBinding
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.ui.adapter.RecyclerItemViewModelBase
import com.zalrero.retailexecution.ui.util.CategoryAction
import com.zalrero.retailexecution.ui.util.CategoryPayload
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

class ProductSurveyFragment : Fragment() {

    private var storeUid :String? = null
    private lateinit var liveRealm: Realm
    private lateinit var metadataRealm: Realm

    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * A PublishSubject does not replay, so a host that subscribes after a tap never sees that
     * tap's payload.
     */
    val onProductSurveySelected: PublishSubject<CategoryPayload> = PublishSubject.create<CategoryPayload>()
    /**
     * The list order is the row order: position 0 is the attribute survey, position 1 is product
     * hunt.
     */
    private val screenOptions: List<ManualCollectionType> =
        listOf(ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY, ManualCollectionType.PRODUCT_HUNT)

    companion object {
        private const val ARG_STORE_UID = "store_uid"
        fun newInstance(storeUid: String) =
            ProductSurveyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STORE_UID, storeUid)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack the key, requireNotNull throws. If there are no
            // arguments at all, storeUid stays null.
            storeUid = requireNotNull(it.getString(ARG_STORE_UID))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Each view creation opens a fresh pair of instances, which onDestroyView closes. The
        // fields are lateinit, so closing them before this has run would throw.
        liveRealm = RealmFactory.getLiveInstance()
        metadataRealm = RealmFactory.getMetadataInstance()

        // The cast needs the layout's root to be a RecyclerView, otherwise it throws
        // ClassCastException.
        val recyclerView = inflater.inflate(layout.fragment_categories, container, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter = PricingScreenCategoriesAdapter(
            inflater,
            { state -> onProductSurveySelected.onNext(CategoryPayload(CategoryAction.PRODUCT_CATEGORY, state)) },
            screenOptions
        )
        recyclerView.adapter = adapter

        return recyclerView

    }

    override fun onDestroyView() {
        super.onDestroyView()
        liveRealm.close()
        metadataRealm.close()
    }

    /**
     * A view holder that doubles as the row's view model. handleCallback is not called in this
     * file. It sends the bound type back through the shared callback.
     */
    internal class PricingScreenViewModel(binding: PricingCategoryItemBinding, val callback: (ManualCollectionType) -> Unit) :
        RecyclerItemViewModelBase<PricingCategoryItemBinding, ManualCollectionType>(binding) {

        val name: ObservableField<String> = ObservableField("")
        /**
         * Being lateinit, handleCallback throws if it runs before bindData has set this.
         */
        private lateinit var state: ManualCollectionType

        fun handleCallback() {
            // The type goes through getValue by its name rather than being passed directly, so the
            // callback receives whatever getValue returns for that name.
            callback.invoke(ManualCollectionType.getValue(state.name))
        }

        override fun bindData(screenCategory: ManualCollectionType) {
            state = screenCategory
            // The row label shows the enum's value text, not its constant name.
            this.name.set(screenCategory.value)
        }
    }

    private class PricingScreenCategoriesAdapter(
        val inflater: LayoutInflater,
        val callback: (ManualCollectionType) -> Unit,
        private val screenOptions : List<ManualCollectionType>
    ) :
        RecyclerView.Adapter<PricingScreenViewModel>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricingScreenViewModel {
            val binding = DataBindingUtil.inflate<PricingCategoryItemBinding>(
                inflater,
                layout.pricing_list_item_category,
                parent,
                false
            )
            // Every holder gets the same callback, so all rows report through the one subject.
            return PricingScreenViewModel(binding, callback)

        }

        override fun onBindViewHolder(holder: PricingScreenViewModel, position: Int) {
            // Recycled holders are rebound here, which replaces state so a tap reports the row
            // currently shown.
            holder.bindData(screenOptions[position])
        }

        override fun getItemCount(): Int {
            return screenOptions.size
        }
    }

}
