package camera.preview.common.util

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrero.retailexecution.R

/**
 * Fits the overlay frame (the crop layout over the preview) inside the visible picture: the side
 * and top paddings keep it off the bars, and the offset lifts its bottom edge above the capture
 * controls. Does nothing before the fragment has a view.
 */
fun layoutOverlayFrame(fragment: Fragment, sidePadding: Int, topPadding: Int, bottomOffset: Int) {
    val frame = fragment.view?.findViewById<View>(R.id.crop_layout) ?: return
    val params = frame.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(sidePadding, topPadding, sidePadding, topPadding + bottomOffset)
    frame.layoutParams = params
}
