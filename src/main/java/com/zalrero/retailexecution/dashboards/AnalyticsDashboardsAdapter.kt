/*
 * Lists the user's saved dashboards as tappable rows and opens AnalyticsDashboardActivity for the
 * chosen one. Each row shows its display name. A tap logs the opening, records an analytics event
 * and starts the activity with an intent carrying that row's report, group and dataset ids in a
 * nested bundle. The list is fixed at construction, and adapter positions index straight into it.
 */
package com.zalrero.retailexecution.dashboards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.databinding.DashboardItemBinding
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem

/**
 * context is used to start the dashboard activity on each tap.
 */
class AnalyticsDashboardsAdapter(
        private val dashboardItemsList: List<UserDashboardItem>,
        val context: Context): RecyclerView.Adapter<AnalyticsDashboardsAdapter.AnalyticsDashboardItem>() {

    inner class AnalyticsDashboardItem(itemView: View, val binding: DashboardItemBinding): RecyclerView.ViewHolder(itemView) {
        /**
         * The name is read once, so the log call, the analytics event and the row title all use
         * the same value. The click listener keeps the bound position for building the intent.
         */
        fun bind(position: Int) {
            val dashboardName = dashboardItemsList[position].dashboardDisplayName
            binding.dashboard.setOnClickListener {
                LogsFunctionsK.logOnDashboardReportOpened(dashboardName)
                MixpanelFunctions.trackSideNavigationBarDashboardsAction(dashboardName)
                context.startActivity(constructIntent(position))
            }
            // The title view is looked up inside the bound dashboard view rather than through a
            // binding field.
            binding.dashboard.findViewById<TextView>(R.id.home_menu_title).text = dashboardName
        }
    }

    /**
     * The key strings must match AnalyticsDashboardActivity's constants. The ids go into an inner
     * bundle stored under the dashboard key, which the activity unpacks with getBundleExtra, and
     * null ids reach the request as null.
     */
    private fun constructIntent(position: Int): Intent {
        val dashboardIntent = Intent(context, AnalyticsDashboardActivity::class.java)
        val bundle = Bundle()
        bundle.putString("report_id_key", dashboardItemsList[position].reportId)
        bundle.putString("group_id_key", dashboardItemsList[position].groupId)
        bundle.putString("dataset_id_key", dashboardItemsList[position].datasetId)
        dashboardIntent.putExtra("dashboard_bundle_key", bundle)
        return dashboardIntent
    }

    override fun getItemCount() = dashboardItemsList.size

    override fun onBindViewHolder(holder: AnalyticsDashboardItem, position: Int) {
        holder.bind(position)
    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches rows
     * itself. The binding is kept in the holder for bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsDashboardItem {
        val binding = DataBindingUtil.inflate<DashboardItemBinding>(
                LayoutInflater.from(parent.context), R.layout.dashboard_item_layout, parent, false)
        return AnalyticsDashboardItem(binding.root, binding)
    }
}
