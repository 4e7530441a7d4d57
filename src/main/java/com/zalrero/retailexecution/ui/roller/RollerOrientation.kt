package com.zalrero.retailexecution.ui.roller

import com.zalrero.retailexecution.ui.widgets.ImageRoller

/**
 * How a survey row's photo roller is laid out. The constant is handed to ImageRoller.init as its
 * selection listener: a survey row does nothing when one of its photos is tapped.
 */
enum class RollerOrientation : ImageRoller.OnRollerItemSelectedListener {
    ROLLER_VERTICAL;

    override fun onRollerItemSelected(index: Int) {}
}
