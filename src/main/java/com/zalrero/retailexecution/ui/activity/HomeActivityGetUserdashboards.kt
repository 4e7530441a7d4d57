package com.zalrero.retailexecution.ui.activity

import kotlinx.coroutines.flow.collect

/** Keeps the dashboards menu items, and whether dashboards are shown, in sync with the user's dashboards. */
suspend fun HomeActivity.collectUserDashboards() {
    // Suspends for as long as the flow is collected.
    viewModel.userDashboardItems.collect { dashboards ->
        dashboardsMenuItems = dashboards.toMutableList()
        // An empty list hides the dashboards entry.
        viewModel.isDisplayDashboards.set(dashboardsMenuItems.isNotEmpty())
    }
}
