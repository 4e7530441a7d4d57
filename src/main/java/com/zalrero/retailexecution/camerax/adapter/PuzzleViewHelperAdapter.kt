/*
 * Shows a row of placeholder slots for a multi-image capture, one slot per image, and makes one
 * slot blink to mark where the next shot or a retake will go. The caller sets the slot count, the
 * retake position and the slot size through the update methods, and each of those triggers a full
 * rebind. Slot sizes start at -1, which is ViewGroup.LayoutParams.MATCH_PARENT, until
 * rearrangeLayout supplies real sizes.
 */
package com.zalrero.retailexecution.camerax.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sensors.Orientation
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.ListItemPuzzleViewHelperBinding

class PuzzleViewHelperAdapter : RecyclerView.Adapter<PuzzleViewHelperAdapter.PuzzleViewHelperViewHolder>() {
    var count: Int = 0
    /**
     * -1 means no retake is active, so the last slot (count - 1) is highlighted instead.
     */
    var retakePosition: Int = -1
    var orientationState: Orientation = Orientation.PORTRAIT
    var sizeOfLongSide = -1
    var sizeOfShortSide = -1

    override fun getItemCount(): Int = count

    /**
     * The sizes are truncated to Int, so 120.7f becomes 120. Width and height are swapped per
     * orientation in onBindViewHolder.
     */
    fun rearrangeLayout(rotationState: Orientation, longSide: Float, shortSide: Float) {
        orientationState = rotationState
        sizeOfLongSide = longSide.toInt()
        sizeOfShortSide = shortSide.toInt()
        notifyDataSetChanged()
    }

    fun updateCount(newCount: Int) {
        count = newCount
        notifyDataSetChanged()
    }

    /**
     * With withRedraw false, the new position only shows up at the next full rebind, such as one
     * triggered by updateCount or rearrangeLayout.
     */
    fun updateRetakePosition(newRetakePosition: Int, withRedraw: Boolean) {
        retakePosition = newRetakePosition
        if (withRedraw)
            notifyDataSetChanged()
    }

    /**
     * With count 5 and retakePosition -1, slot 4 blinks on the plain indicator colour. With
     * retakePosition 2, only slot 2 blinks, on the retake drawable.
     */
    override fun onBindViewHolder(holder: PuzzleViewHelperViewHolder, position: Int) {
        if (orientationState == Orientation.PORTRAIT) {
            holder.itemView.layoutParams.width = sizeOfShortSide
            holder.itemView.layoutParams.height = sizeOfLongSide
        } else {
            holder.itemView.layoutParams.width = sizeOfLongSide
            holder.itemView.layoutParams.height = sizeOfShortSide
        }
        // Highlight the slot being retaken, or the last slot when no retake is active
        if (retakePosition == position || (retakePosition == -1 && position == count - 1)) {
            holder.startAnimation(retakePosition != -1, orientationState)
        } else {
            holder.stopAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PuzzleViewHelperViewHolder {
        val binding = ListItemPuzzleViewHelperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PuzzleViewHelperViewHolder(binding.root)
    }

    /**
     * Clears the blink so that a recycled view does not carry the animation into another position.
     */
    override fun onViewDetachedFromWindow(holder: PuzzleViewHelperViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    class PuzzleViewHelperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * In a retake, an orientation other than LANDSCAPE or PORTRAIT keeps the current
         * background but still starts the blink.
         */
        fun startAnimation(isRetake: Boolean, rotationState: Orientation) {
            if (isRetake) {
                when (rotationState) {
                    Orientation.LANDSCAPE -> itemView.setBackgroundResource(R.drawable.next_image_indicator_for_retake_landscape)
                    Orientation.PORTRAIT -> itemView.setBackgroundResource(R.drawable.next_image_indicator_for_retake)
                    else -> {}
                }
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.puzzle_helper_next_image_indicator))
            }
            val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.blink)
            itemView.startAnimation(animation)
        }

        /**
         * Resets the background as well as the animation, because a recycled holder may still show
         * the indicator from an earlier binding.
         */
        fun stopAnimation() {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.puzzle_helper_item_background))
            itemView.clearAnimation()
        }
    }
}
