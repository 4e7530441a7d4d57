/*
 * Lists store areas as a single-choice radio list and remembers which area the user picked. The
 * constructor builds a display label for each area and finds the index of the preselected area.
 * Selection is tracked both by index and by the holder currently drawn as selected, which lets a
 * click uncheck the old row without a rebind. Each click and the listener registration notify the
 * listener with a null View, so the listener must call getSelectedLocation to learn the choice.
 */
package com.zalrero.retailexecution.camerax.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.databinding.StoreAreaListItemBinding
import com.zalrero.retailexecution.model.metadata.RealmTaskArea
import com.zalrero.retailexecution.util.extension.localize

class StoreAreaRecyclerAdapter(
    context: Context,
    taskAreas: List<RealmTaskArea>,
    selectedAreaId: Int?
) : RecyclerView.Adapter<StoreAreaRecyclerAdapter.StoreAreaRecyclerViewHolder>() {
    /**
     * Pairs an area with its label, which is computed once at construction.
     */
    class StoreAreaListItem(val location: RealmTaskArea, val text: String)

    val listItems: MutableList<StoreAreaListItem> = ArrayList()
    /**
     * -1 means nothing is selected. If several areas match selectedAreaId, the last match wins,
     * because the loop keeps overwriting this value.
     */
    var selectedIndex: Int = -1

    private var itemSelectedListener: View.OnClickListener? = null
    /**
     * The holder last drawn as selected, unchecked directly on the next click.
     */
    private var selectedViewHolder: StoreAreaRecyclerViewHolder? = null

    init {
        for ((index, area) in taskAreas.withIndex()) {
            // Falls back to the raw area name when localize returns null.
            val label = context.localize(area.localizationKey) ?: area.name
            listItems.add(StoreAreaListItem(area, label))
            if (selectedAreaId != null && area.id == selectedAreaId) {
                selectedIndex = index
            }
        }
    }

    class StoreAreaRecyclerViewHolder(val binding: StoreAreaListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var displayedItem: StoreAreaListItem? = null
        /**
         * The position from the last bind, which the click handler uses to map a holder back to
         * its list item.
         */
        var displayedIndex: Int = 0
        fun set(listItem: StoreAreaListItem, index: Int) {
            displayedItem = listItem
            displayedIndex = index
            binding.tvItemText.text = listItem.text
        }

        fun selectItem() {
            binding.rlStoreAreaItemLayout.isActivated = true
            binding.rbStoreAreaButton.isChecked = true
        }

        fun unSelectItem() {
            binding.rlStoreAreaItemLayout.isActivated = false
            binding.rbStoreAreaButton.isChecked = false
        }
    }

    override fun getItemCount(): Int = listItems.size

    fun getSelectedLocation(): RealmTaskArea? {
        return if (selectedIndex != -1) {
            listItems[selectedIndex].location
        } else {
            null
        }
    }

    /**
     * Fires at once when an area is preselected, so the caller can react to the initial selection.
     */
    fun registerItemSelectedCallback(listener: View.OnClickListener) {
        itemSelectedListener = listener
        if (selectedIndex != -1) {
            itemSelectedListener!!.onClick(null)
        }
    }

    override fun onBindViewHolder(holder: StoreAreaRecyclerViewHolder, position: Int) {
        holder.set(listItems[position], position)
        // Reassigns selectedViewHolder when the selected row is rebound into a different holder
        // after recycling.
        if (selectedIndex == holder.displayedIndex) {
            selectedViewHolder = holder
            holder.selectItem()
        } else {
            holder.unSelectItem()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreAreaRecyclerViewHolder {
        val binding = StoreAreaListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = StoreAreaRecyclerViewHolder(binding)
        // Attached once per holder. It reads displayedIndex at click time, so it follows whatever
        // row the holder is currently bound to.
        viewHolder.itemView.setOnClickListener {
            selectItem(viewHolder)
            if (itemSelectedListener != null)
                itemSelectedListener!!.onClick(null)
        }
        return viewHolder
    }

    /**
     * Unchecks the previous holder before checking the new one. Clicking the already selected row
     * unchecks it and checks it again, so it ends up selected.
     */
    private fun selectItem(selectedHolder: StoreAreaRecyclerViewHolder) {
        if (selectedViewHolder != null) {
            selectedViewHolder!!.unSelectItem()
        }
        selectedViewHolder = selectedHolder
        selectedIndex = selectedHolder.displayedIndex
        selectedViewHolder!!.selectItem()
    }
}
