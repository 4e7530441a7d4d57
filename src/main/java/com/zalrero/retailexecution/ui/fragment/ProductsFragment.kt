/*
 * Lists products either for one store category or for a scanned item/EAN code, reading products
 * from a metadata Realm and each row's metric values from a live Realm. onCreate parses the
 * arguments, and onCreateView opens both Realms and builds the adapter. onStart, search and sort
 * all go through queryProducts, which runs findProducts, updates the count text and the
 * empty-state switcher, then hands the results to RealmCategoryAdapter. Each bind resets the row,
 * fills its metric lines and status icon, and wires taps that start detail or edit activities with
 * request code 2. The Realms are closed in onDestroyView, so every query and bind must happen
 * between onCreateView and onDestroyView.
 */
package com.zalrero.retailexecution.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.ModelConsts.EMPTY_STRING_VALUE
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.MetaProductDao
import com.zalrero.retailexecution.model.dao.MetaProductsHuntMetricsDao
import com.zalrero.retailexecution.model.dao.MetaStoreCategoryDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.activity.ProductDetailsActivity
import com.zalrero.retailexecution.ui.activity.ProductEditActivity
import com.zalrero.retailexecution.ui.activity.ProductHuntEditActivity
import com.zalrero.retailexecution.ui.converter.TextConverter
import com.zalrero.retailexecution.ui.navigationObject.ProductEditNavigationObject
import com.zalrero.retailexecution.ui.product.ProductsSortType
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TraxImageLoader
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.sortResultsByType

import io.realm.Case
import io.realm.Realm
import io.realm.RealmBaseAdapter
import io.realm.RealmResults
import io.realm.kotlin.where

class ProductsFragment : Fragment() {

    /**
     * Null means the list is for a scanned code rather than a category; onCreate maps the -1
     * argument default to null.
     */
    private var categoryId: Int? = null
    /**
     * Selects the hunt query branch in findProducts, the hunt edit activity, and the ended-hunt
     * checks on rows.
     */
    private var isProductHunt = false
    /**
     * When set, findProducts keeps only products listed as common for the active store's store
     * type.
     */
    private var isCommon = false
    private var displayHeader = true
    /**
     * Both Realms are opened in onCreateView and closed in onDestroyView; the adapter reads them
     * on every bind.
     */
    private lateinit var liveRealm: Realm
    private lateinit var metadataRealm: Realm

    private lateinit var viewSwitcher: ViewSwitcher
    private lateinit var countTextView: TextView

    /**
     * Kept between calls so that sort() reuses the current phrase, search() reuses the current
     * sort, and onStart re-runs the last query unchanged.
     */
    private var searchPhrase = ""
    private var productsSortType = ProductsSortType.Name
    /**
     * Resolved lazily by findProducts from the store task. It stays at EMPTY_STRING_VALUE until a
     * lookup succeeds.
     */
    private var visitTypeId = EMPTY_STRING_VALUE
    private var itemCode: String? = null
    /**
     * onCreate overwrites the "" default with the bundle value, which is null when newInstance
     * received a null storeTaskId.
     */
    private var storeTaskId: String? = ""
    private val preferences = Preferences()


    private lateinit var adapter: RealmCategoryAdapter

    /**
     * One-shot callback: queryProducts invokes it with the size of the first result and then
     * clears it, so later searches and sorts do not report.
     */
    var  onResultsReceived: ((Int) -> Unit)? = null

    /**
     * Builds the result in one of two ways. With a category in product-hunt mode, it takes the
     * product ids that have hunt metrics for the active store, the category and the visit type.
     * Otherwise it filters by category or by item code, optionally restricts to common products,
     * applies the name search, and sorts.
     */
    private fun findProducts(): RealmResults<MetaProduct> {

        // Looked up only while still empty. If storeTaskId is null or the task is not found, the
        // value stays empty and the lookup repeats on the next query.
        if (visitTypeId.isEmpty())
            visitTypeId = storeTaskId?.let { id ->
                LiveStoreTaskDao.findById(liveRealm, id)?.visitTypeId
            } ?: EMPTY_STRING_VALUE

        // This branch ignores isCommon and itemCode. It requires an active session, and the !!
        // throws if there is none.
        if (categoryId != null && isProductHunt) {

            val storeUid = LiveSessionDao.findActiveSession(liveRealm)!!.storeUid

            val huntProductIds = MetaProductsHuntMetricsDao
                .findProductIds(metadataRealm, storeUid, categoryId!!, visitTypeId)

            return MetaProductDao.findProducts(metadataRealm, huntProductIds, productsSortType, searchPhrase)
        }

        val query = metadataRealm.where<MetaProduct>()

        // A category takes precedence over an item code, and with neither set no filter is added,
        // so every product matches. The OR of itemCode and eanCode is grouped so that it combines
        // as one condition with the later filters.
        categoryId?.let { query.equalTo("categoryId", it) }
            ?: itemCode?.let {
                query.beginGroup()
                    .equalTo("info.itemCode", it, Case.SENSITIVE)
                    .or().equalTo("info.eanCode", it, Case.SENSITIVE)
                    .endGroup()
            }

        if (isCommon) {
            // Requires both an active session and a store record for its storeUid; either lookup
            // throws through !! when missing.
            val session = LiveSessionDao.findActiveSession(liveRealm)!!
            val store = RealmStoreDao.findById(metadataRealm, session.storeUid)!!
            val storeTypeName = store.storeTypeName
            val productIds = metadataRealm.where<MetaCommonStoreProduct>()
                .equalTo(MetaCommonStoreProduct::storeType.name, storeTypeName, Case.SENSITIVE)
                .findAll().map { it.productId }.toTypedArray()
            // Realm's in() rejects an empty array, so an equality on id -1 is used instead to
            // narrow the query when the store type has no common products.
            if (productIds.isEmpty())
                query.equalTo("id", -1)
            else
                query.`in`("id", productIds)
        }

        // Substring match on the name, case-insensitive; an empty phrase adds no filter.
        if (searchPhrase.isNotEmpty())
            query.contains("name", searchPhrase, Case.INSENSITIVE)

        return query.sortResultsByType(productsSortType).findAll()
    }

    /**
     * Writes how many listed products already have at least one filled metric. It returns early
     * for a scanned-code list, leaving the text unchanged. The active session is looked up again
     * for every product counted.
     */
    private fun populateCountTextView(products: RealmResults<MetaProduct>) {

        val uiType = if (isProductHunt)
            ManualCollectionType.PRODUCT_HUNT
            else
            ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY

        val category = MetaStoreCategoryDao.findByCategoryId(metadataRealm, categoryId ?: return) // a scanned code's list has no category (and no header)

        // Number of products that already have at least one filled metric
        val countPendingTasks = products.count { product ->
            val storeUid = LiveSessionDao.findActiveSession(liveRealm)!!.storeUid
            CategoriesFragment.ProductSurveyMediator.countFilledMetrics(metadataRealm, liveRealm, storeUid, uiType, category, product.id) > 0
        }


        // For example, 0 filled products clears the text, 1 uses the singular category string, and
        // 5 uses the plural string with 5.
        countTextView.text = when (countPendingTasks) {
            0 -> ""
            1 -> localize(R.string.total_products_category_list_single, countPendingTasks)
            else -> localize(R.string.total_products_list_plural, countPendingTasks)
        }
    }

    /**
     * The order of steps matters: the state is stored before findProducts reads it, and the
     * adapter gets the new results last.
     */
    private fun queryProducts(searchPhrase: String, sortType: ProductsSortType) {
        this.searchPhrase = searchPhrase
        this.productsSortType = sortType

        val products = findProducts()
        populateCountTextView(products)

        onResultsReceived?.invoke(products.size)
        onResultsReceived = null

        // The "no results" child is shown only when a non-empty search finds nothing; an empty
        // list without a search stays on the list child.
        if (products.size == 0 && searchPhrase.isNotEmpty())
            viewSwitcher.displayedChild = 1
        else viewSwitcher.displayedChild = 0
        // setResults only swaps the wrapped results, so a full notify is needed to redraw every
        // row.
        adapter.setResults(products)
        adapter.notifyDataSetChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            isCommon = getBoolean(ARG_IS_COMMON)
            // newInstance omits this key when categoryId is null, so the -1 default marks an
            // absent category.
            val id = getInt(ARG_CATEGORY_ID, -1)
            categoryId = if (id == -1) null else id
            isProductHunt = getBoolean(ARG_PRODUCT_HUNT)
            storeTaskId = getString(ARG_STORE_TASK_ID)
            // An absent or empty item code is stored as null, which lets findProducts fall through
            // to no code filter.
            itemCode = getString(ARG_ITEM_CODE, "").let { if(it == "") null else it }
            displayHeader = getBoolean(ARG_DISPLAY_HEADER)
        }
    }


    /**
     * Both row click handlers use request code 2. Rebinding re-reads each row's metrics without
     * re-running the product query.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK)
            adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_products, container, false)

        // Paired with the close calls in onDestroyView, so a recreated view gets fresh instances.
        liveRealm = RealmFactory.getLiveInstance()
        metadataRealm = RealmFactory.getMetadataInstance()
        countTextView = rootView.findViewById(R.id.countTextView)
        viewSwitcher = rootView.findViewById(R.id.viewSwitcher)
        // Set by the code-based newInstance to hide the count and empty-state area.
        viewSwitcher.visibility = if(!displayHeader) View.GONE else View.VISIBLE

        val productsRecyclerView = rootView.findViewById<RecyclerView>(R.id.productsRecyclerView)

        adapter = RealmCategoryAdapter()

        productsRecyclerView.layoutManager = LinearLayoutManager(rootView.context)
        productsRecyclerView.adapter = adapter

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        liveRealm.close()
        metadataRealm.close()
    }

    /**
     * Runs the query on every start, including each return to this fragment, using the remembered
     * phrase and sort.
     */
    override fun onStart() {
        super.onStart()
        queryProducts(searchPhrase, productsSortType)
    }

    fun search(searchPhrase: String) {
        queryProducts(searchPhrase, productsSortType)
    }

    fun sort(sortType: ProductsSortType) {
        queryProducts(searchPhrase, sortType)
    }

    /**
     * Wraps the results in a RealmBaseAdapter used only for its count and getItem. Its getView is
     * stubbed because RecyclerView never calls it.
     */
    inner class RealmCategoryAdapter : RecyclerView.Adapter<RealmCategoryAdapter.CardViewViewHolder>() {

        private var realmBaseAdapter: RealmBaseAdapter<MetaProduct>? = null

        override fun getItemCount(): Int {
            return if (realmBaseAdapter != null) realmBaseAdapter!!.count else 0
        }

        fun setResults(realmResults: RealmResults<MetaProduct>) {

            realmBaseAdapter = object : RealmBaseAdapter<MetaProduct>(realmResults) {

                override fun getView(position: Int, view: View, parent: ViewGroup): Nothing? = null
            }
        }

        /**
         * initProduct resets the recycled row first. The metrics are then fetched from
         * LiveProductMetricDao.getOrCreateMetrics, and each metric type fills its own line before
         * the status icon and tap handlers are set.
         */
        override fun onBindViewHolder(holder: CardViewViewHolder, position: Int) {

            val product = realmBaseAdapter?.getItem(position) as MetaProduct

            initProduct(holder, product)

            val metrics = LiveProductMetricDao.getOrCreateMetrics(liveRealm, metadataRealm, product.id, product.categoryId, isProductHunt, storeTaskId,false)

            // Fresh builders on each bind keep values from accumulating across rows.
            var pricesStringBuilder = SpannableStringBuilder()
            val numbersMetrics = SpannableStringBuilder()
            val datesMetrics = SpannableStringBuilder()
            val barcodesMetrics = SpannableStringBuilder()



            // Only non-empty values count as filled. Image values are counted in
            // completedMetricsCount but are never shown in a text line.
            val barcodeValues = metrics.filterIsInstance<LiveBarcodeMetric>().filter { m -> !m.value.isNullOrEmpty() }.map { m -> m.value ?: "" }
            updateWidgetMetric(barcodeValues, holder.tvBarcodes, barcodesMetrics)
            val imageMetrics = metrics.filterIsInstance<LiveImageMetric>().filter { m -> !m.value.isNullOrEmpty() }.map { m -> m.value ?: "" }
            val dateValues = metrics.filterIsInstance<LiveDateMetric>().filter { m -> !m.value.isNullOrEmpty() }.map { m -> m.value ?: "" }
            updateWidgetMetric(dateValues, holder.tvDates, datesMetrics)
            // Only null counts as unfilled here, so a value of 0 is shown and counted.
            val numberValues = metrics.filterIsInstance<LiveNumberMetric>().filter { m -> m.value != null }.map { m -> m.value?.toString() ?: "" }
            updateWidgetMetric(numberValues, holder.tvNumbers, numbersMetrics)
            val priceMetrics = metrics.filterIsInstance<LivePriceMetric>().filter { m -> m.value != null }
            updatePriceWidgetMetric(priceMetrics, holder, pricesStringBuilder, product)


            // Example: a product with 4 metrics where 2 barcodes and 1 price are filled gives 3,
            // so the row gets partly_completed. Filling the fourth metric makes the count equal
            // metrics.size and selects complete_all.
            val completedMetricsCount = barcodeValues.size + dateValues.size + numberValues.size + priceMetrics.size + imageMetrics.size

            // With nothing filled, the reset state from initProduct remains: status hidden,
            // default name colour and default edit icon.
            if (completedMetricsCount > 0) {
                var visibleWidgetsCount = 0
                holder.statusImageView.visibility = View.VISIBLE
                holder.ivEditProduct.setImageResource(R.drawable.icon_edit_done)

                context?.run {
                    holder.nameTextView.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
                }

                if (completedMetricsCount == metrics.size)
                    holder.statusImageView.setImageResource(R.drawable.complete_all)
                else
                    holder.statusImageView.setImageResource(R.drawable.partly_completed)

                /**
                 * With three or more visible metric lines the name is limited to one line;
                 * with more than three, the barcodes line is hidden.
                 */
                if (holder.tvPrices.visibility == View.VISIBLE)
                    visibleWidgetsCount++
                if (holder.tvNumbers.visibility == View.VISIBLE)
                    visibleWidgetsCount++
                if (holder.tvDates.visibility == View.VISIBLE)
                    visibleWidgetsCount++
                if (holder.tvBarcodes.visibility == View.VISIBLE)
                    visibleWidgetsCount++


                if (visibleWidgetsCount >= 3) {
                    holder.nameTextView.maxLines = 1
                    if (visibleWidgetsCount > 3)
                        holder.tvBarcodes.visibility = View.GONE
                }
            }

            // The image area opens product details. The same request code 2 makes onActivityResult
            // refresh the rows.
            holder.rlImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val productDetailsIntent = Intent(context, ProductDetailsActivity::class.java)
                    productDetailsIntent.putExtra("category_id", product.categoryId)
                    productDetailsIntent.putExtra("is_product_hunt", isProductHunt)
                    productDetailsIntent.putExtra("product_id", product.id)
                    productDetailsIntent.putExtra("store_task_id", storeTaskId)
                    startActivityForResult(productDetailsIntent, 2)
                }
            })

            holder.llProductItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // In hunt mode, once the hunt has ended, a product with no filled metric
                    // ignores taps. Filled products still open the hunt editor, and non-hunt lists
                    // always open ProductEditActivity.
                    val intent = if(isProductHunt){

                        if(completedMetricsCount == 0 && LiveTaskDao.isProductHuntEnded(liveRealm))
                            return

                        Intent(context, ProductHuntEditActivity::class.java)
                    }else Intent(context, ProductEditActivity::class.java)
                    // The navigation object copies the product, category, hunt flag and store task
                    // into the intent extras.
                    ProductEditNavigationObject().apply {
                        this.categoryId = product.categoryId
                        this.productId = product.id
                        this.isProductHunt = this@ProductsFragment.isProductHunt
                        this.storeTaskId = this@ProductsFragment.storeTaskId
                    }.commitToIntent(intent)

                    startActivityForResult(intent, 2)
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false)
            return CardViewViewHolder(v)
        }

        /**
         * Returns a recycled holder to its default look: two-line name, default colour, hidden
         * status, reset edit icon, and cleared price, number and date lines. This must run before
         * the metric updates on every bind.
         */
        fun initProduct(holder: CardViewViewHolder, product: MetaProduct) {
            val image = product.info.imageUrl
            if (image != null && image.isNotEmpty()) {
                // Replaces every occurrence of "large" in the URL with "small" before loading.
                val smallImage = image.replace("large", "small")
                TraxImageLoader.getInstance(context).imageLoader.displayImage(smallImage, holder.productImageView)
            } else {
                holder.productImageView.setImageDrawable(null)
            }
            holder.nameTextView.maxLines = 2
            holder.nameTextView.setTextColor(ContextCompat.getColor(TXApp.appContext, R.color.purply))
            // Uses the fragment's current searchPhrase, so rows rebound after a search show the
            // matched phrase highlighted.
            holder.nameTextView.text = TextConverter.highlightPhrase(product.name, searchPhrase)
            holder.statusImageView.visibility = View.GONE

            // Once the product hunt has ended, the edit icon is hidden instead of given the
            // default image.
            if (isProductHunt && LiveTaskDao.isProductHuntEnded(liveRealm))
                holder.ivEditProduct.visibility = View.GONE
            else
                holder.ivEditProduct.setImageResource(R.drawable.icon_edit)

            initMetric(holder.tvPrices)
            initMetric(holder.tvNumbers)
            initMetric(holder.tvDates)
        }


        /**
         * Null-tolerant; it empties the line and hides it until updateMetric shows it again.
         */
        fun initMetric(priceTextView: TextView?) {
            priceTextView?.let { priceTextView ->
                priceTextView.text = null
                priceTextView.visibility = View.GONE
            }
        }

        /**
         * Hides the price line when nothing is filled. Otherwise each price is appended in turn
         * into the same shared builder.
         */
        private fun updatePriceWidgetMetric(filledBarcodeMetrics: List<LivePriceMetric>?, holder: CardViewViewHolder, barcodeStringBuilder: SpannableStringBuilder, product: MetaProduct) {
            if (filledBarcodeMetrics.isNullOrEmpty()) {
                holder.tvPrices.visibility = View.GONE
                return
            }

            filledBarcodeMetrics.forEach { metricValue ->
                updatePriceMetric(metricValue, holder, barcodeStringBuilder, product)
            }
        }

        /**
         * Joins the values into one line. For example, ["A", "B"] becomes "A | B". updateMetric
         * returns the shared builder, so the final text holds every value.
         */
        private fun updateWidgetMetric(filledBarcodeMetrics: List<String>?, metricsTextView: TextView, barcodeStringBuilder: SpannableStringBuilder) {
            if (filledBarcodeMetrics.isNullOrEmpty()) {
                metricsTextView.visibility = View.GONE
                return
            }
            var stringBuilder = SpannableStringBuilder()
            filledBarcodeMetrics.forEach { metricValue ->
                stringBuilder = updateMetric(metricValue, metricsTextView, barcodeStringBuilder)
            }

            metricsTextView.setText(stringBuilder, TextView.BufferType.SPANNABLE)
        }

        /**
         * Makes the line visible and appends the separator only when the builder already has text,
         * so the first value has no leading separator.
         */
        private fun updateMetric(value: String, textView: TextView, stringBuilder: SpannableStringBuilder): SpannableStringBuilder {
            textView.visibility = View.VISIBLE
            return stringBuilder.apply {
                if (isNotEmpty())
                    append(PRODUCT_VALUE_SEPARATOR)
                append(value)
            }
        }

        /**
         * Appends one price to the shared builder and marks it if it falls outside the product's
         * soft range. For example, with softMax 10 a price of 12 gets a red marker character after
         * it, and the next price follows after the separator. Each call sets the whole builder on
         * the line, so the last call shows every price.
         */
        private fun updatePriceMetric(priceMetric: LivePriceMetric, holder: CardViewViewHolder, pricesStringBuilder: SpannableStringBuilder, product: MetaProduct) {
            var stringBuilder: SpannableStringBuilder = SpannableStringBuilder()

            priceMetric.value?.let { metricValue ->
                stringBuilder = updateMetric(metricValue.toString(), holder.tvPrices, pricesStringBuilder)

                val priceRange = product.priceRange

                // Mark prices outside the soft range
                if ((priceRange.softMax != null && priceRange.softMax!! < metricValue) || (priceRange.softMin != null && priceRange.softMin!! > metricValue)) {
                    pricesStringBuilder.append(" \u24d8")
                    pricesStringBuilder.setSpan(ForegroundColorSpan(Color.RED), pricesStringBuilder.length - 1, pricesStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } ?: run {
                // A metric with no value and no price flag shows the localized no-price
                // placeholder instead.
                if (!priceMetric.hasPrice)
                    stringBuilder = updateMetric(localize(R.string.no_price_tag_place_holder), holder.tvPrices, pricesStringBuilder)
            }
            holder.tvPrices.setText(stringBuilder, TextView.BufferType.SPANNABLE)
        }

        /**
         * Looks up every row view once per holder, so binds reuse these references.
         */
        inner class CardViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llProductItem: View = itemView.findViewById(R.id.ll_product_item)
            val productImageView: ImageView = itemView.findViewById(R.id.productImageView)
            val statusImageView: ImageView = itemView.findViewById(R.id.statusImageView)
            val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
            val tvPrices: TextView = itemView.findViewById(R.id.tv_prices)
            val tvNumbers: TextView = itemView.findViewById(R.id.tv_numbers)
            val tvDates: TextView = itemView.findViewById(R.id.tv_dates)
            val tvBarcodes: TextView = itemView.findViewById(R.id.tv_barcodes)
            val ivEditProduct: ImageView = itemView.findViewById(R.id.ivEditProduct)
            val rlImage: RelativeLayout = itemView.findViewById(R.id.rl_image_layout)
        }
    }

    companion object {
        /**
         * Placed between values that share one metric line.
         */
        const val PRODUCT_VALUE_SEPARATOR = " | "

        /**
         * Bundle keys written by the private newInstance and read back in onCreate.
         */
        const val ARG_CATEGORY_ID = "categoryId"
        const val ARG_PRODUCT_HUNT = "productHunt"
        const val ARG_STORE_TASK_ID = "storeTaskId"
        const val ARG_IS_COMMON = "isCommon"
        const val ARG_ITEM_CODE = "itemCode"
        const val ARG_DISPLAY_HEADER = "displayHeader"

        /**
         * Builds a category list with the header shown and no item code.
         */
        fun newInstance(categoryId: Int, isCommon: Boolean, isProductHunt: Boolean, storeTaskId: String?): ProductsFragment {
            return ProductsFragment.newInstance(categoryId, null, isProductHunt, isCommon, true, storeTaskId)
        }

        /**
         * Builds a list for a scanned code with no category, no common filter and the header
         * hidden.
         */
        fun newInstance(itemCode: String, isProductHunt: Boolean, storeTaskId: String?): ProductsFragment {
            return ProductsFragment.newInstance(null, itemCode, isProductHunt, false, false, storeTaskId)
        }

        /**
         * A null categoryId or itemCode leaves its key out, so onCreate falls back to its defaults
         * (-1 and "").
         */
        private fun newInstance(categoryId: Int? = null, itemCode: String? = null, isProductHunt: Boolean, isCommon: Boolean = false, displayHeader: Boolean = true,   storeTaskId: String?): ProductsFragment {

            return ProductsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_COMMON, isCommon)
                    putBoolean(ARG_DISPLAY_HEADER, displayHeader)
                    putString(ARG_STORE_TASK_ID, storeTaskId)
                    putBoolean(ARG_PRODUCT_HUNT, isProductHunt)
                    categoryId?.let { putInt(ARG_CATEGORY_ID, it) }
                    itemCode?.let { putString(ARG_ITEM_CODE, it) }
                }
            }
        }
    }
}
