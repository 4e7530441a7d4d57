/*
 * Shows a routes spinner and forwards each user selection to the view model as a list index. The
 * activity passes itself to the view model as its Navigator. The listener skips the first
 * selection callback, which the spinner fires on its own when it first lays out, so that callback
 * does not count as a user choice.
 */
package com.zalrero.retailexecution.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.SelectRouteBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.ui.viewModel.SelectRouteViewModel
import com.zalrero.retailexecution.ui.widgets.SameSelectingSpinner

class SelectRouteActivity : BaseActivity<SelectRouteViewModel, SelectRouteBinding>(R.layout.activity_select_route), Navigator
{
    // Resolved on first access, which happens in onCreate after super.onCreate has run.
    private val routesSpinner by lazy { findViewById<SameSelectingSpinner>(R.id.s_routes_spinner) }

    // Stays false until the spinner's first automatic selection callback has arrived.
    private var initialSelectionDone = false

    override val viewModel: SelectRouteViewModel
            = SelectRouteViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        routesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
        {
            override fun onItemSelected(view: AdapterView<*>?,
                                        rowView: View?,
                                        index: Int,
                                        id: Long)
            {
                // Example: the initial callback with index 0 only sets the flag; a later pick of
                // index 2 calls selectRoute(2).
                if (initialSelectionDone)
                {
                    viewModel.selectRoute(index)
                }

                initialSelectionDone = true
            }

            override fun onNothingSelected(view: AdapterView<*>?)
            {
                // No-op.
            }
        }
    }
}
