/*
 * Feeds an ExpandableListView for editing a product's live metrics, with one group per metric kind
 * and one child row per metric. setResults must run before the list asks for anything, because
 * every group and child lookup indexes into the key order of the map it builds. Each child row is
 * bound to a per-metric view model, created on first display and cached by type order and child
 * position, so a user's edits survive row recycling. saveAll then writes the cached models to a
 * Realm. Scanner and image results arriving from outside are passed to whichever cached model
 * reports that it is waiting.
 */
package com.zalrero.retailexecution.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import io.realm.Realm

import io.realm.RealmObject

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.ProductEditHeaderBinding
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.adapter.productedit.MetricType
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.EditImageListener
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditPriceViewModel

import kotlin.math.pow

class ProductEditExpandableAdapter(
    private val inflater: LayoutInflater,
    private val fragmentManager: FragmentManager,
    private val product: MetaProduct?,
    private val barcodeScannerLauncher: () -> Unit
) : BaseExpandableListAdapter() {

    // required for displaying view
    lateinit var editImageListener: EditImageListener

    // the results are grouped by type (PRICE, DATE, BARCODE, etc.)
    private lateinit var sortedMetrics: Map<MetricType, List<RealmObject>>

    // each metric has its own view model; saveAll() calls save() on each of them

    // keyed by metric type order
    var viewModels: MutableMap<Int, MutableList<ProductEditItemViewModelBase>> = mutableMapOf()

    /**
     * Each type-specific view model cached in viewModels extends this, so saveAll can write them
     * all without knowing their types.
     */
    abstract class ProductEditItemViewModelBase {
        abstract fun save(liveRealm: Realm)
    }

    /**
     * getGroup builds a fresh one of these on every call, while getGroupView keeps and
     * re-initializes the one already set on a recycled header binding.
     */
    class ProductEditHeaderViewModel {
        val titleKey = ObservableField<Int>()
        val imageId = ObservableField<Int>()

        fun initialize(@StringRes titleKey: Int, @DrawableRes imageId: Int) {
            this.titleKey.set(titleKey)
            this.imageId.set(imageId)
        }
    }

    /**
     * Only view models created so far are saved, that is, children that have been displayed at
     * least once and the children before them in their group.
     */
    fun saveAll(liveRealm: Realm) {
        // The order is the map's insertion order of type keys, then child position within each
        // list.
        viewModels.flatMap { it.value }.forEach {
            it.save(liveRealm)
        }
    }

    fun setResults(metrics: List<RealmObject>) {
        // groupBy keeps keys in first-appearance order, so groups follow the input rather than the
        // enum order: [Date, Price, Date] gives DATE with 2 children, then PRICE with 1. Any other
        // class throws and aborts the whole call.
        sortedMetrics = metrics.groupBy {
            val metricType = when (it) {
                is LivePriceMetric -> MetricType.PRICE
                is LiveDateMetric -> MetricType.DATE
                is LiveNumberMetric -> MetricType.NUMBER
                is LiveBarcodeMetric -> MetricType.BARCODE.apply {
                    // This assigns titleKey on the single MetricType.BARCODE constant, so the last
                    // barcode metric in the list decides the title shown for the barcode group.
                    if (it.isUserFeedback && it.isMandatory)
                        titleKey = R.string.user_feedback_barcode_mandatory_title
                    else
                        titleKey = R.string.Barcode
                }
                is LiveImageMetric -> MetricType.CAPTURE.apply {
                    // As with barcodes, the last image metric processed sets the title used for
                    // the capture group.
                    if (it.isUserFeedback && it.isMandatory)
                        titleKey = R.string.user_feedback_capture_mandatory_title
                    else
                        titleKey = R.string.capture_task
                }

                else -> throw IllegalArgumentException("must be a live metric realm class")

            }
            return@groupBy metricType
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // The list of keys is rebuilt on every call; the group position is an index into the map's
        // key order.
        val type = sortedMetrics.keys.toList()[groupPosition]
        return sortedMetrics[type]?.get(childPosition)!!
    }

    /**
     * Distinct (group, child) pairs give distinct products of powers of 2 and 3: group 2, child 1
     * gives 4 × 3 = 12.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = 2.0.pow(groupPosition).times(3.0.pow(childPosition)).toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val type = sortedMetrics.keys.toList()[groupPosition]

        // The tag set below records the row's type order, so a recycled row's binding is reused
        // only when its layout matches this type; otherwise a new layout is inflated.
        if (convertView?.tag == type.order) {
            // rebind the new value
            val binding: ViewDataBinding = DataBindingUtil.findBinding<ViewDataBinding>(convertView)!!
            // Uses the same binding variable slot as the inflate path, so both paths bind the view
            // model identically.
            binding.setVariable(1, getOrCreateViewModel(type, childPosition, binding))
            // Forces every bound expression to re-evaluate against the model just set, rather than
            // keep the previous row's values.
            binding.invalidateAll()
            return binding.root
        }

        // inflate the layout depending of the type
        @LayoutRes val id = when (type) {
            // The when must cover every MetricType, since each type has its own layout.
            MetricType.PRICE -> R.layout.list_item_product_edit_price
            MetricType.NUMBER -> R.layout.list_item_product_edit_number
            MetricType.DATE -> R.layout.list_item_product_edit_date
            MetricType.CAPTURE -> R.layout.list_item_image_edit
            MetricType.BARCODE -> R.layout.list_item_product_edit_barcode
        }

        // The list view attaches the row itself, so the row is not attached to the parent here.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, parent, false)
        binding.setVariable(1, getOrCreateViewModel(type, childPosition, binding))

        return binding.root.apply {
            // The check at the top of this method reads this tag back.
            tag = type.order
        }
    }

    // ViewModel allows to keep information like Barcode or text (value) modified by the user
    private fun getOrCreateViewModel(type: MetricType, childPosition: Int, binding: ViewDataBinding): ProductEditItemViewModelBase =
        viewModels.getOrElse(type.order) { null }?.getOrNull(childPosition) ?: run {

            // getOrElse with a null default yields null for a type seen for the first time, so an
            // empty list is created before the insert below.
            if (viewModels.getOrElse(type.order) { null } == null)
                viewModels[type.order] = mutableListOf()
            when (type) {
                MetricType.PRICE -> ProductEditPriceViewModel(
                    fragmentManager, product
                ).apply {
                    // error("") throws IllegalStateException if the type has no group. The cast
                    // relies on setResults having grouped only LivePriceMetric under PRICE.
                    initialize((sortedMetrics[MetricType.PRICE] ?: error(""))[childPosition] as LivePriceMetric)
                }
                MetricType.DATE -> ProductEditDateViewModel(
                    binding.root.context
                ).apply {
                    initialize((sortedMetrics[MetricType.DATE] ?: error(""))[childPosition] as LiveDateMetric)
                }
                MetricType.CAPTURE -> ProductEditImageViewModel(
                    binding.root.context,
                    editImageListener
                ).apply {
                    // This reads the lateinit editImageListener, so it must be assigned before any
                    // capture row is first shown.
                    initialize((sortedMetrics[MetricType.CAPTURE] ?: error(""))[childPosition] as LiveImageMetric)
                }
                MetricType.NUMBER -> ProductEditNumberViewModel(
                    fragmentManager
                ).apply {
                    initialize((sortedMetrics[MetricType.NUMBER] ?: error(""))[childPosition] as LiveNumberMetric)
                }
                MetricType.BARCODE -> ProductEditBarcodeViewModel(
                    binding.root.context, fragmentManager, barcodeScannerLauncher
                ).apply {
                    initialize((sortedMetrics[MetricType.BARCODE] ?: error(""))[childPosition] as LiveBarcodeMetric)
                }
            }.also {
                // Inserting at childPosition needs every earlier position of this group already
                // created, so missing earlier positions are created first.
                while (viewModels[type.order]!!.size < childPosition)
                    // If child 3 of an empty group is shown first, this creates positions 0, 1 and
                    // 2 through recursive calls, each appending at the list's current size.
                    getOrCreateViewModel(type, viewModels[type.order]!!.size, binding)
                // After the loop the size equals childPosition, so this inserts at the end.
                viewModels[type.order]!!.add(childPosition, it)
            }
        }

    /**
     * A group whose key has no list counts as 0 children.
     */
    override fun getChildrenCount(groupPosition: Int) = sortedMetrics[sortedMetrics.keys.toList()[groupPosition]]?.size ?: 0

    /**
     * This is not cached; each call returns a new header model for the group's type.
     */
    override fun getGroup(groupPosition: Int): Any {
        val type = sortedMetrics.keys.toList()[groupPosition]
        return ProductEditHeaderViewModel().apply {
            initialize(type.titleKey, type.imageId)
        }
    }

    // how many groups (captures, prices, numbers, etc) to display
    override fun getGroupCount(): Int {
        return sortedMetrics.keys.size
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val list = parent as? ExpandableListView
        // Each time a header is drawn its group is expanded, so groups cannot stay collapsed. The
        // expand is skipped when the parent is not an ExpandableListView.
        list?.expandGroup(groupPosition)
        val header: ProductEditHeaderBinding? = if (convertView != null)
            // A recycled header view yields its existing binding; with no convertView, a new
            // header layout is inflated below.
            DataBindingUtil.findBinding(convertView) else null

        val binding: ProductEditHeaderBinding = header ?: DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_product_edit_header, parent, false
        )

        val type = sortedMetrics.keys.toList()[groupPosition]

        // A recycled binding keeps its view model object, which is re-initialized with the title
        // and image of the current type.
        binding.viewModel = (binding.viewModel ?: ProductEditHeaderViewModel()).apply {
            initialize(type.titleKey, type.imageId)
        }

        return binding.root
    }

    override fun getGroupId(groupPosition: Int): Long {
        // hasStableIds reports true, but these ids follow positions, so they hold only while the
        // group order from setResults stays the same.
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Rows are edited through the widgets inside them, not selected as a whole.
        return false
    }

    /**
     * The result goes to the capture view model that started the camera or masking and waits for
     * it; when none waits, it is dropped.
     */
    fun setLiveImageResult(liveImageMetric: LiveImageMetric) {
        (viewModels[MetricType.CAPTURE.order]?.firstOrNull {
            (it as ProductEditImageViewModel).waitingForImageResult
        } as ProductEditImageViewModel?)
            ?.setLiveImageResult(liveImageMetric)
    }

    // deals with barcode input provided by the bar code scanner
    fun setScannerResult(result: String?) {
        (viewModels[MetricType.BARCODE.order]?.firstOrNull {
            (it as ProductEditBarcodeViewModel).waitingForScanResult
        } as ProductEditBarcodeViewModel?)
            ?.setBarcodeResult(result)
    }
}
