/*
 * Shows a grid of image thumbnails, optionally followed by two template cells used to capture more
 * images. Nothing appears until setImageSize is called: the item count stays zero until then, and
 * view creation sizes each cell from that size. Cell width comes from the RecyclerView's measured
 * width, and height follows the size's aspect ratio. Taps on both kinds of cell go into one
 * subject, exposed as onClick. Every setter replaces state and redraws the whole list.
 */
package com.zalrero.retailexecution.ui.activity.images

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.zalrero.retailexecution.GlideApp
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.camerax.Size
import com.zalrero.retailexecution.databinding.ImageViewerItemBinding
import com.zalrero.retailexecution.databinding.ImageViewerTemplateItemBinding

import app.sensors.Orientation

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class ImagesViewerRecyclerViewAdapter(
        private var images: List<ImageData>,
        private val rotation: Orientation,
        private val allowAddition: Boolean,
        private val decoratorWidth: Int
) : RecyclerView.Adapter<ImagesViewerRecyclerViewAdapter.BaseViewHolder>() {

    private var displayAddRowTemplate: Boolean = false
    private var imagesSize: Size? = null
    private var showDeleteMark: Boolean = false
    private var columnLength = 1

    /**
     * Shared by every holder's click listener; it replays nothing, so only taps after subscription
     * reach a subscriber.
     */
    private val clickSubject = PublishSubject.create<ImageGalleryAdapterEvent>()


    // Two extra template cells are appended when adding a row is allowed and shown
    override fun getItemCount(): Int {
        // Zero until setImageSize runs, which guards the imagesSize!! in onCreateViewHolder; with
        // 5 images and templates shown the count is 7.
        return when {
            imagesSize == null -> 0
            allowAddition && displayAddRowTemplate -> images.size + 2
            else -> images.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last two positions are templates, so with 7 items these are positions 5 and 6.
        // Layout ids double as view type ids, which onCreateViewHolder compares against.
        return if (allowAddition && displayAddRowTemplate && position >= itemCount - 2) {
            R.layout.list_item_image_template_view
        } else {
            R.layout.list_item_image_view
        }
    }

    /**
     * Taps arriving while a subscriber cannot keep up are dropped rather than buffered.
     */
    val onClick: Flowable<ImageGalleryAdapterEvent> get() = clickSubject.toFlowable(BackpressureStrategy.DROP)


    fun setDisplayAddRowTemplate(shouldDisplayAddRowTemplates: Boolean) {
        // Redraws only on a real change, since the flag adds or removes two cells.
        if (displayAddRowTemplate != shouldDisplayAddRowTemplates) {
            displayAddRowTemplate = shouldDisplayAddRowTemplates
            notifyDataSetChanged()
        }
    }

    fun setImageSize(imagesSize: Size) {
        this.imagesSize = imagesSize
        notifyDataSetChanged()
    }

    fun toggleDeleteAllMark(showDeleteMark: Boolean) {
        this.showDeleteMark = showDeleteMark
        notifyDataSetChanged()
    }

    fun updateImages(newImages: List<ImageData>, columnLength : Int) {
        this.images = newImages
        this.columnLength = columnLength
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            // Indexing images directly works because templates sit after every image; template
            // holders get no binding.
            val data = images[position]
            GlideApp.with(holder.binding.ivImage)
                    .load(data.filePath)
                    .apply(RequestOptions().error(R.drawable.icon_image_placeholder))
                    .into(holder.binding.ivImage)

            holder.binding.ivDeleteMark.visibility = if (showDeleteMark) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val viewHolder: BaseViewHolder = if (viewType == R.layout.list_item_image_view) {
            val binding = ImageViewerItemBinding.inflate(layoutInflater, parent, false)
            val holder = ImageViewHolder(binding)
            binding.ivImage.setOnClickListener {
                // Position is read at tap time, so it reflects moves made since the holder was
                // created.
                clickSubject.onNext(ViewFullScreenEvent(holder.adapterPosition))
            }
            holder
        } else {
            val binding = ImageViewerTemplateItemBinding.inflate(layoutInflater, parent, false)
            val holder = TemplateViewHolder(binding)
            // The first of the two template cells requests a new row
            holder.itemView.setOnClickListener {
                clickSubject.onNext(CaptureEvent(
                        holder.adapterPosition,
                        displayAddRowTemplate && holder.adapterPosition == itemCount - 2)
                )
            }
            holder
        }

        // Both casts throw unless the adapter sits in a RecyclerView using a GridLayoutManager.
        val view=parent as RecyclerView
        if ((view.layoutManager as GridLayoutManager).orientation == RecyclerView.HORIZONTAL) {
            val layoutParams = viewHolder.itemView.layoutParams
            // Horizontal grids fit four cells across in portrait and three otherwise.
            layoutParams.width = if (rotation == Orientation.PORTRAIT) {
                view.measuredWidth / 4
            } else {
                view.measuredWidth / 3
            }
            val size = imagesSize!!
            val l = Math.max(size.height, size.width).toDouble()
            val s = Math.min(size.height, size.width).toDouble()
            // For a 1080x1920 size, portrait width 300 gives 1920/1080 × 300 = 533, and landscape
            // width 360 gives 1080/1920 × 360 = 202.
            layoutParams.height = if (rotation == Orientation.PORTRAIT)
                ((l / s) * layoutParams.width).toInt()
            else
                ((s / l) * layoutParams.width).toInt()

            viewHolder.itemView.layoutParams = layoutParams
        }else{
            val layoutParams = viewHolder.itemView.layoutParams
            val nCol = (view.layoutManager as GridLayoutManager).spanCount
            // One decorator gap per column plus one is removed: width 1000, 3 columns and gap 10
            // give 960, so each cell is 320.
            val totalWidth= view.measuredWidth - (nCol+1)* decoratorWidth
            val equalWidth=totalWidth/nCol
            val size = imagesSize!!
            val l = Math.max(size.height, size.width).toDouble()
            val s = Math.min(size.height, size.width).toDouble()
            // Only the height is set here; a 320-wide cell with a 1080x1920 size gets 568 in
            // portrait and 180 otherwise.
            layoutParams.height = if (rotation == Orientation.PORTRAIT)
                ((l / s) * equalWidth).toInt()
            else
                ((s / l) * equalWidth).toInt()

            viewHolder.itemView.layoutParams = layoutParams

        }

        return viewHolder
    }


    class ImageViewHolder(val binding: ImageViewerItemBinding) : BaseViewHolder(binding.root)
    class TemplateViewHolder(val binding: ImageViewerTemplateItemBinding) : BaseViewHolder(binding.root)

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
