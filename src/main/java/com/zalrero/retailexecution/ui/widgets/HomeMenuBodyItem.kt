/*
 * A home menu row that inflates its own layout and fills it from XML attributes: an optional icon,
 * a title and an expander arrow. The expander icon is public so callers can change it after
 * inflation.
 */
package com.zalrero.retailexecution.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrero.retailexecution.R

class HomeMenuBodyItem(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var homeMenuExpanderIcon: ImageView

    init {
        // inflate attaches the layout to this view, so the findViewById lookups below search it.
        ViewGroup.inflate(context, R.layout.layout_home_menu_body_item, this)
        val homeMenuIcon = findViewById(R.id.home_menu_icon) as ImageView
        val homeMenuTitle = findViewById(R.id.home_menu_title) as TextView
        homeMenuExpanderIcon = findViewById(R.id.home_menu_expander_icon) as ImageView

        val itemsArray = context.obtainStyledAttributes(attrs, R.styleable.HomeMenuBodyItem)
        val iconResId = itemsArray.getDrawable(R.styleable.HomeMenuBodyItem_home_menu_body_item_icon)
        // getDrawable gives null when the attribute is unset, and the icon is then removed from
        // the layout.
        if (iconResId != null) {
            homeMenuIcon.setImageDrawable(iconResId)
        } else {
            homeMenuIcon.visibility = View.GONE
        }
        homeMenuTitle.text = itemsArray.getString(R.styleable.HomeMenuBodyItem_home_menu_body_item_title)

        // The expander is hidden unless the attribute is explicitly true.
        homeMenuExpanderIcon.visibility = if (itemsArray.getBoolean(R.styleable.HomeMenuBodyItem_home_menu_body_item_expander_visible, false)) View.VISIBLE else View.GONE
        // The TypedArray is recycled only after every attribute has been read.
        itemsArray.recycle()
    }


}
