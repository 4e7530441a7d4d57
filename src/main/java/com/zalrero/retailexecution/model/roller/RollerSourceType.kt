package com.zalrero.retailexecution.model.roller

import com.zalrero.retailexecution.ui.widgets.ImageRoller

/**
 * Where a roller's photos come from. The constant is handed to ImageRoller.init as its selection
 * listener: the default (survey answer) source does nothing when one of its photos is tapped.
 */
enum class RollerSourceType : ImageRoller.OnRollerItemSelectedListener {
    DEFAULT;

    override fun onRollerItemSelected(index: Int) {}
}
