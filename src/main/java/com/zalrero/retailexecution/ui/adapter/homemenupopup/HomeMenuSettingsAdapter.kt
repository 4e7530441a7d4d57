/*
 * Shows a list of toggle rows for home screen display settings: distance unit, the distance field
 * and the last visit date. When each holder is created it reads those three values from
 * Preferences. bind then shows the item's title for the default state and alternateTitle
 * otherwise. The holder registers itself as the binding's popupInterface, so layout clicks reach
 * onPopupSettingsButtonClicked. That method forwards to the adapter's callback first, then flips
 * the matching value, swaps the title, toggles the image's activated state and writes the value
 * back to Preferences.
 */
package com.zalrero.retailexecution.ui.adapter.homemenupopup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.SortListItemBinding
import com.zalrero.retailexecution.model.DistanceUnit
import com.zalrero.retailexecution.model.home.HomeMenuSettingsItem
import com.zalrero.retailexecution.model.home.HomeMenuSettingsItemFactory.HomeMenuSettingsItemType.HIDE_DISTANCE
import com.zalrero.retailexecution.model.home.HomeMenuSettingsItemFactory.HomeMenuSettingsItemType.HIDE_LAST_VISIT_DATE
import com.zalrero.retailexecution.model.home.HomeMenuSettingsItemFactory.HomeMenuSettingsItemType.SWITCH_DISTANCE_UNIT
import com.zalrero.retailexecution.util.Preferences

class HomeMenuSettingsAdapter(
    val items: List<HomeMenuSettingsItem>,
    private var settingsPopupInterface: SettingsPopupInterface
    ) : RecyclerView.Adapter<HomeMenuSettingsAdapter.HomeMenuPopupItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: HomeMenuPopupItemViewHolder, position: Int) {
        holder.bind(position)
    }

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuPopupItemViewHolder {
        // The view is inflated without attaching because RecyclerView adds it itself; every holder
        // shares the same items list and callback.
        val binding: SortListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_menu_settings_item_layout,
            parent,
            false
        )
        return HomeMenuPopupItemViewHolder(binding.root, binding, items, settingsPopupInterface)
    }

    class HomeMenuPopupItemViewHolder(
        val root: View,
        val binding: SortListItemBinding,
        val items: List<HomeMenuSettingsItem>,
        var settingsPopupInterface: SettingsPopupInterface
    ) : RecyclerView.ViewHolder(root), SettingsPopupInterface {

        /**
         * Updated on every bind so the click handler toggles the setting of the row currently
         * shown.
         */
        var itemPosition: Int = 0
        /**
         * These values are copied once per holder at creation, and a click updates only this
         * holder's copies and Preferences, so other holders keep the values they read.
         */
        private val prefs: Preferences = Preferences()
        var showDistanceField: Boolean = prefs.showDistanceField
        var showLastVisitData: Boolean = prefs.showLastVisitData
        var distanceUnit: DistanceUnit = prefs.distanceUnit


        init {
            // Clicks wired in the layout go through the holder, which adds the local toggling
            // before or after nothing else.
            binding.popupInterface = this
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(position: Int) {
            itemPosition = position
            binding.sortImage.setBackgroundResource(items[position].image)
            // title is used for METRIC, distance shown and last visit shown, alternateTitle for
            // the other state; any other type leaves the text as it was, including text left on a
            // recycled view.
            when(items[position].type){
                SWITCH_DISTANCE_UNIT -> {
                    if (distanceUnit == DistanceUnit.METRIC) binding.sortTitle.text =
                        items[position].title else binding.sortTitle.text =
                        items[position].alternateTitle
                }
                HIDE_DISTANCE -> {
                    if (showDistanceField) binding.sortTitle.text =
                        items[position].title else binding.sortTitle.text =
                        items[position].alternateTitle
                }
                HIDE_LAST_VISIT_DATE -> {
                    if (showLastVisitData) binding.sortTitle.text =
                        items[position].title else binding.sortTitle.text =
                        items[position].alternateTitle
                }
                else -> {

                }
            }
        }

        override fun onPopupSettingsButtonClicked(view: View) {
            // The outer callback runs before the local value changes, so it sees the state from
            // before the click.
            settingsPopupInterface.onPopupSettingsButtonClicked(view)
            // The image's activated state flips on every click, even for types the branches below
            // ignore.
            binding.sortImage.isActivated = !binding.sortImage.isActivated
            when(items[itemPosition].type){
                SWITCH_DISTANCE_UNIT -> {
                    // With METRIC, a click shows alternateTitle and stores IMPERIAL; the next
                    // click restores title and stores METRIC.
                    if (distanceUnit == DistanceUnit.METRIC) {
                        binding.sortTitle.text = items[itemPosition].alternateTitle
                        distanceUnit = DistanceUnit.IMPERIAL
                    } else {
                        binding.sortTitle.text = items[itemPosition].title
                        distanceUnit = DistanceUnit.METRIC
                    }
                    prefs.distanceUnit = distanceUnit
                }
                HIDE_DISTANCE -> {
                    if (showDistanceField) {
                        binding.sortTitle.text = items[itemPosition].alternateTitle
                        showDistanceField = false
                    } else {
                        binding.sortTitle.text = items[itemPosition].title
                        showDistanceField = true
                    }
                    // Writing after the branch keeps Preferences equal to the field whichever way
                    // it flipped.
                    prefs.showDistanceField = showDistanceField
                }
                HIDE_LAST_VISIT_DATE -> {
                    if (showLastVisitData) {
                        binding.sortTitle.text = items[itemPosition].alternateTitle
                        showLastVisitData = false
                    } else {
                        binding.sortTitle.text = items[itemPosition].title
                        showLastVisitData = true
                    }
                    prefs.showLastVisitData = showLastVisitData
                }
                else -> {

                }
            }
        }

    }
}
