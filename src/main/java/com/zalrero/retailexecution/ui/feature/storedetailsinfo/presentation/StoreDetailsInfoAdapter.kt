/*
 * Shows store detail rows in a RecyclerView, each with an icon, a localized title and an info
 * text. update swaps in a whole new list and redraws every row. The inner ViewHolder reads that
 * list by position when bound, so rows reflect the latest list.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.StoreDetailsInfoListItemBinding
import com.zalrero.retailexecution.ui.widgets.localized.LocalizationManager

class StoreDetailsInfoAdapter : RecyclerView.Adapter<StoreDetailsInfoAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first update.
     */
    private var listInfoDetails: List<StoreDetailsInfoData> = emptyList()

    fun update(detailsList: List<StoreDetailsInfoData>) {
        listInfoDetails = detailsList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listInfoDetails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<StoreDetailsInfoListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_store_details_info,
            parent,
            false
        )
        // Only the root view is kept; bind looks up the child views by id instead of using the
        // generated binding.
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) {
            val storeDetailsData = listInfoDetails[position]
            view.findViewById<ImageView>(
                R.id.iv_store_details_icon
            ).setImageResource(storeDetailsData.iconResId)
            view.findViewById<TextView>(
                R.id.tv_store_details_title
            ).text = LocalizationManager.localize(view.context, storeDetailsData.titleResId)
            view.findViewById<TextView>(
                R.id.tv_store_details_subtitle
            ).text = storeDetailsData.info
        }
    }
}
