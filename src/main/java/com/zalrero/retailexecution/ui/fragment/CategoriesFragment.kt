/*
 * Lists the categories of one store for a manual collection mode, either product attribute survey
 * or product hunt, and publishes the tapped category through onCategorySelected. Arguments stored
 * by newInstance are read in onCreate; onCreateView opens a live and a metadata Realm, resolves
 * the visit type from the store task and builds the adapter; onStart then calls search with an
 * empty phrase to load the list. Each row's view model asks ProductSurveyMediator for the
 * category's product count and collected-product count, and the two modes split products by
 * whether a hunt entry exists for them. Both Realms are closed in onDestroyView, so search and row
 * binding only work between onCreateView and onDestroyView.
 */
package com.zalrero.retailexecution.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.CategoryItemBinding
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.MetaCategoryDao
import com.zalrero.retailexecution.model.dao.MetaProductsHuntMetricsDao
import com.zalrero.retailexecution.model.dao.MetaStoreCategoryDao
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.ui.adapter.RecyclerItemViewModelBase
import com.zalrero.retailexecution.util.extension.inflateBinding
import com.zalrero.retailexecution.util.extension.localize

import io.realm.Case
import io.realm.Realm
import io.realm.RealmBaseAdapter
import io.realm.RealmResults

import androidx.databinding.ObservableField

import io.reactivex.subjects.PublishSubject

class CategoriesFragment : Fragment() {
    private lateinit var storeUid: String
    /**
     * Overwritten in onCreate by whatever the bundle holds, which may be null.
     */
    private var storeTaskId: String? = ModelConsts.EMPTY_STRING_VALUE
    private lateinit var state: ManualCollectionType

    private lateinit var visitTypeId: String
    /**
     * A PublishSubject does not replay, so a category tapped before anyone subscribes is lost.
     */
    val onCategorySelected = PublishSubject.create<MetaStoreCategory>()

    private lateinit var adapter: CategoriesAdapter

    private lateinit var liveRealm: Realm
    private lateinit var metadataRealm: Realm

    companion object {
        private const val ARG_STORE_UID = "store_uid"
        private const val ARG_STATE_NAME_KEY = "state_name_key"
        private const val ARG_STORE_TASK_ID = "store_task_id"

        /**
         * The state string is later turned back into a ManualCollectionType by
         * ManualCollectionType.getValue; a null storeTaskId makes visitTypeId fall back to the
         * empty constant.
         */
        fun newInstance(storeUid: String, state: String, storeTaskId: String?): CategoriesFragment {
            val categoriesFragment = CategoriesFragment()

            val args = Bundle().apply {
                putString(ARG_STORE_UID, storeUid)
                putString(ARG_STATE_NAME_KEY, state)
                putString(ARG_STORE_TASK_ID, storeTaskId)
            }
            categoriesFragment.arguments = args
            return categoriesFragment
        }
    }

    /**
     * bindData reads both Realms synchronously, so rows may only be bound while the fragment's
     * Realms are open.
     */
    class CategoryListItemViewModel(binding: CategoryItemBinding,
                                    val metadataRealm: Realm,
                                    val liveRealm: Realm,
                                    val callback: (MetaStoreCategory) -> Unit,
                                    private val categoryState: ManualCollectionType,
                                    private val storeUid: String,
                                    private val visitTypeId: String)
        : RecyclerItemViewModelBase<CategoryItemBinding, MetaStoreCategory>(binding) {

        private lateinit var category: MetaStoreCategory
        val name = ObservableField("")
        val amountOfProductsCollected = ObservableField("")

        /**
         * category is lateinit, so this throws if called before bindData has run for this holder.
         */
        fun handleCallback() {
            callback(category)
        }

        override fun bindData(data: MetaStoreCategory) {
            category = data
            val amountOfProducts = ProductSurveyMediator.countProducts(metadataRealm, storeUid, categoryState, category, visitTypeId)
            // For example, a category named Snacks with 12 products shows "Snacks (12)".
            name.set("${category.name} (${amountOfProducts})")
            val amountProductsCollected = ProductSurveyMediator.countFilledMetrics(metadataRealm, liveRealm, storeUid, categoryState, category)

            // Zero clears the text instead of showing 0, exactly 1 uses the singular string and
            // any other count the plural; the explicit clear matters because recycled holders keep
            // their previous ObservableField values.
            if (amountProductsCollected != 0) {
                if (amountProductsCollected == 1) {
                    amountOfProductsCollected.set(localize(R.string.total_products_category_list_single, amountProductsCollected))
                } else {
                    amountOfProductsCollected.set(localize(R.string.total_products_category_list_plural, amountProductsCollected))
                }
            } else {
                amountOfProductsCollected.set("")
            }
        }
    }

    /**
     * RealmBaseAdapter is used only for count and getItem over the results; the item count is 0
     * until setResults is called.
     */
    private class CategoriesAdapter(val callback: (MetaStoreCategory) -> Unit,
                                    val state: ManualCollectionType,
                                    val storeUid: String,
                                    val liveRealm: Realm,
                                    val metadataRealm: Realm,
                                    val visitTypeId: String
    ) : RecyclerView.Adapter<CategoryListItemViewModel>() {

        private var realmBaseAdapter: RealmBaseAdapter<MetaStoreCategory>? = null

        override fun getItemCount(): Int = realmBaseAdapter?.count ?: 0

        fun setResults(realmResults: RealmResults<MetaStoreCategory>) {
            // Each call replaces the data source without notifying the RecyclerView, so the caller
            // must call notifyDataSetChanged, as search does.
            realmBaseAdapter = object : RealmBaseAdapter<MetaStoreCategory>(realmResults) {
                // Only used as a data source; the views come from the RecyclerView
                override fun getView(position: Int, view: View, viewGroup: ViewGroup): Nothing? = null
            }
        }

        override fun onBindViewHolder(holder: CategoryListItemViewModel, position: Int) {
            realmBaseAdapter?.getItem(position)?.let {
                holder.bindData(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListItemViewModel =
                CategoryListItemViewModel(inflateBinding(parent, R.layout.list_item_category), metadataRealm, liveRealm, callback, state, storeUid, visitTypeId)
    }

    object ProductSurveyMediator {
        /**
         * Both branches take the category's products with filled metrics from the live Realm and
         * split them by whether the metadata Realm has a hunt entry for that product in this store
         * and category; with 5 filled products of which 2 have hunt entries, the survey count is 3
         * and the hunt count is 2.
         */
        fun countFilledMetrics(metadataRealm: Realm, liveRealm: Realm, storeUid: String, state: ManualCollectionType, category: MetaStoreCategory, takeProductsCount: Int? = null): Int = when (state) {
            ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY -> {
                val collectedMetricsProducts = LiveProductMetricDao.getProductsWithFilledMetricsByCategory(liveRealm, category.id, takeProductsCount)

                collectedMetricsProducts.filter { entry ->
                    MetaProductsHuntMetricsDao.findProduct(metadataRealm, storeUid, category.id, entry.key) == null
                }.count()
            }
            ManualCollectionType.PRODUCT_HUNT -> {
                val collectedMetricsProducts = LiveProductMetricDao.getProductsWithFilledMetricsByCategory(liveRealm, category.id, takeProductsCount)

                collectedMetricsProducts.filter { entry ->
                    MetaProductsHuntMetricsDao.findProduct(metadataRealm, storeUid, category.id, entry.key) != null
                }.count()
            }
        }

        /**
         * The survey count covers the whole category and ignores storeUid and visitTypeId, while
         * the hunt count is narrowed by store, category and visit type.
         */
        fun countProducts(metadataRealm: Realm, storeUid: String, state: ManualCollectionType, category: MetaStoreCategory, visitTypeId: String): Int = when (state) {
            ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY -> MetaCategoryDao.countCategoryProducts(metadataRealm, category.id)
            ManualCollectionType.PRODUCT_HUNT -> MetaProductsHuntMetricsDao.countProducts(metadataRealm, storeUid, category.id, visitTypeId)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the lateinit fields stay unset and the first later access throws; a
        // missing store uid throws here at once.
        arguments?.let {
            storeUid = it.getString(ARG_STORE_UID) ?: throw IllegalArgumentException("Required value was null.")
            state = ManualCollectionType.getValue(it.getString(ARG_STATE_NAME_KEY))
            storeTaskId = it.getString(ARG_STORE_TASK_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        liveRealm = RealmFactory.getLiveInstance()
        metadataRealm = RealmFactory.getMetadataInstance()

        // Runs after liveRealm is opened; a null task id, a task that is not found or a null
        // visitTypeId all yield the empty constant.
        visitTypeId = storeTaskId?.let { LiveStoreTaskDao.findById(liveRealm, it)?.visitTypeId } ?: ModelConsts.EMPTY_STRING_VALUE

        // The layout's root view must itself be a RecyclerView, or this cast throws.
        val rootView = inflater.inflate(R.layout.fragment_categories, container, false) as RecyclerView
        with(rootView) {
            layoutManager = LinearLayoutManager(context)
            val categoriesAdapter = CategoriesAdapter({ onCategorySelected.onNext(it) }, state, storeUid, liveRealm, metadataRealm, visitTypeId)
            // Kept on the fragment so search can reach it; inside with, the next line sets the
            // RecyclerView's own adapter.
            this@CategoriesFragment.adapter = categoriesAdapter
            adapter = categoriesAdapter
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Closing here pairs with reopening in the next onCreateView, so a recreated view gets
        // fresh instances.
        liveRealm.close()
        metadataRealm.close()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the fragment reloads the list and recounts
        // collected products; an empty phrase matches every name.
        search("")
    }

    /**
     * Must not be called before onCreateView or after onDestroyView, since it uses the lateinit
     * adapter and the metadata Realm.
     */
    fun search(searchPhrase: String) {
        if (state == ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY) {
            val realmResults = MetaStoreCategoryDao.findProductAttributeSurveyCategories(metadataRealm, storeUid, searchPhrase, visitTypeId)

            adapter.setResults(realmResults)
        } else if (state == ManualCollectionType.PRODUCT_HUNT) {
            // Hunt categories are filtered here by a case-insensitive substring match on name,
            // whereas the survey branch passes the phrase to the DAO.
            val realmResults = MetaProductsHuntMetricsDao.findProductHuntCategories(metadataRealm, storeUid, visitTypeId)
                    .where().contains("name", searchPhrase, Case.INSENSITIVE).findAll()

            adapter.setResults(realmResults)
        }
        // Needed after either branch because setResults does not notify the RecyclerView itself.
        adapter.notifyDataSetChanged()
    }
}
