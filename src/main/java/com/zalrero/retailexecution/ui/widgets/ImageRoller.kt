/*
 * Shows captured images as a horizontally scrolling strip of thumbnails, with one thumbnail
 * highlighted as the current frame. init builds the layout manager and a RollerAdapter over the
 * caller's mutable list, so removals made here also change the caller's list. Taps select a
 * thumbnail and report it to a listener. Long-presses toggle a per-item flag that reveals a delete
 * icon. Removal deletes the image file, its database row and its mapper entry, then drops the item
 * and hides the strip once it is empty; init must run before any removal.
 */
package com.zalrero.retailexecution.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.camerax.SnapshotCameraSceneImagesFileMapper
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.common.RollerItem
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao
import com.zalrero.retailexecution.ui.dialog.DialogHelper
import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener
import com.zalrero.retailexecution.util.TraxImageLoader
import com.zalrero.retailexecution.util.extension.localize
import java.io.File

class ImageRoller(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Stays null until init runs; the methods below that use ?. then do nothing, while
     * requestToRemoveItem throws.
     */
    var mAdapter: RollerAdapter? = null

    private fun initLayoutManager() {
        val layoutManager = LinearLayoutManager(context)
        // 0 is LinearLayoutManager.HORIZONTAL, so thumbnails run left to right.
        layoutManager.orientation = 0
        isHorizontalScrollBarEnabled = true

        setLayoutManager(layoutManager)
    }

    /**
     * Only ever sets GONE; nothing in this class makes the roller visible again if items are added
     * later.
     */
    fun checkAndHideEmptyImageRoller() {
        mAdapter?.let {
            if (it.itemCount == 0) {
                visibility = View.GONE
            }
        }
    }

    fun init(
        rollerItems: MutableList<RollerItem>,
        onRollerItemSelectedListener: OnRollerItemSelectedListener,
        isInRetakeMode: Boolean
    ) {
        init(rollerItems, onRollerItemSelectedListener, null, isInRetakeMode)
    }

    /**
     * The long-listener argument decides which adapter constructor runs, and so whether long-press
     * and delete-icon handlers are attached at all.
     */
    fun init(
        rollerItems: MutableList<RollerItem>,
        onRollerItemSelectedListener: OnRollerItemSelectedListener,
        onRollerItemLongSelectionListener: OnRollerItemLongSelectionListener?,
        isInRetakeMode: Boolean
    ) {
        initLayoutManager()

        mAdapter = if (onRollerItemLongSelectionListener != null)
            RollerAdapter(
                context,
                rollerItems,
                onRollerItemSelectedListener,
                onRollerItemLongSelectionListener,
                isInRetakeMode
            )
        else
            RollerAdapter(
                context,
                rollerItems,
                onRollerItemSelectedListener,
                isInRetakeMode
            )

        adapter = mAdapter
        //Scroll to last item
        this.scrollToPosition(rollerItems.size - 1)
    }

    /**
     * The selection moves back one item, e.g. removing position 3 selects 2, while removing
     * position 0 keeps 0. In survey mode the frame position is left unchanged.
     */
    fun removeImage(position: Int, navigationParameters: NavigationParameters) {
        mAdapter?.removeImage(position, navigationParameters)

        if (!navigationParameters.isSurvey) {
            setFramePosition(if (position == 0) 0 else position - 1)
        }

        checkAndHideEmptyImageRoller()
    }

    /**
     * Uses !!, so calling this before init throws.
     */
    fun requestToRemoveItem(position: Int, navigationParameters: NavigationParameters) {
        this.mAdapter!!.requestToRemoveItem(position, navigationParameters)
    }

    /**
     * Scrolls to the new frame, then clearFrames rebinds every row so onBindViewHolder highlights
     * only the new position.
     */
    fun setFramePosition(framePosition: Int) {
        mAdapter?.setFramePosition(framePosition)
        mAdapter?.clearFrames()
    }

    inner class RollerAdapter : RecyclerView.Adapter<RollerAdapter.RollerViewHolder> {

        val onRollerItemSelectedListener: OnRollerItemSelectedListener
        var onRollerItemLongSelectionListener: OnRollerItemLongSelectionListener? = null

        /**
         * The ImageView currently drawn as selected; clearFrames uses it to tell whether a redraw
         * is needed.
         */
        var lastSelected: ImageView? = null
        var rollerItems: MutableList<RollerItem>? = null
        var mContext: Context? = null
        var mInflater: LayoutInflater? = null

        /**
         * -1 means no frame is chosen. init sets size - 1, so it is -1 only when the adapter
         * starts with an empty list.
         */
        var mFramePosition: Int = -1
        /**
         * Flipped rather than cleared by both selection branches in onBindViewHolder, so it can
         * become true again.
         */
        var mFirstInit = true
        var mIsInRetakeMode: Boolean = false

        constructor(
            c: Context,
            rollerItems: MutableList<RollerItem>,
            onRollerItemSelectedListener: OnRollerItemSelectedListener,
            isInRetakeMode: Boolean
        ) {
            this.onRollerItemSelectedListener = onRollerItemSelectedListener
            init(c, rollerItems, isInRetakeMode)
        }

        constructor(
            c: Context, rollerItems: MutableList<RollerItem>,
            onRollerItemSelectedListener: OnRollerItemSelectedListener,
            onRollerItemLongSelectionListener: OnRollerItemLongSelectionListener,
            isInRetakeMode: Boolean
        ) {
            this.onRollerItemSelectedListener = onRollerItemSelectedListener
            this.onRollerItemLongSelectionListener = onRollerItemLongSelectionListener
            init(c, rollerItems, isInRetakeMode)
        }

        fun init(c: Context, rollerItems: MutableList<RollerItem>, isInRetakeMode: Boolean) {
            this.mIsInRetakeMode = isInRetakeMode
            this.rollerItems = rollerItems
            mContext = c
            mInflater = c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // For a non-empty list the last image starts as the selected frame.
            mFramePosition = rollerItems.size - 1
        }

        fun removeImage(position: Int, navigationParameters: NavigationParameters) {
            // Leaving retake mode lets the first-bind selection branch in onBindViewHolder apply
            // again.
            this.mIsInRetakeMode = false

            //delete image file
            val imagePath = rollerItems!![position].imagePath
            val imageFilePath = imagePath.replace("file://", "")
            val imageFile = File(imageFilePath)

            if (imageFile.exists()) {
                imageFile.delete()
            }

            var imageUid: String? = null
            //delete image in database

            try {

                // If parsing or the database delete throws, the error is only printed. When the
                // uid is still null, the mapper cleanup at the end is skipped.
                val imageFileName = ImageFileNameBuilder.parseFile(imageFile.name)
                if (imageFileName != null) {
                    imageUid = imageFileName.imageUid

                    //remove the entries from the db.
                    RealmUserImagesDao.delete(imageUid)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // imageFilePath was read before removal, so it stays valid for the mapper call below.
            rollerItems!!.removeAt(position)

            // Must follow removeAt so the RecyclerView's item count matches the list when it
            // animates the removal.
            notifyItemRemoved(position)

            // The mapper is given the image folder under the app's external files directory, at
            // uploads/image.
            val directoryName =
                context.getExternalFilesDir(null)!!.path + File.separatorChar + "uploads"
            val folder = File(directoryName, "image")

            imageUid?.let {
                SnapshotCameraSceneImagesFileMapper.deleteImage(it, folder, imageFilePath)
            }
        }

        /**
         * Asks for confirmation first. Only OK deletes, and it calls the adapter's removeImage
         * directly, so unlike ImageRoller.removeImage the frame position is not moved back. Cancel
         * does nothing.
         */
        fun requestToRemoveItem(position: Int, navigationParameters: NavigationParameters) {

            val context = context

            DialogHelper.getInstance().showInfoDialog(
                this@ImageRoller.context, "",
                context.localize(R.string.survey_delete_image),
                context.localize(R.string.yes),
                context.localize(R.string.cancel_action),
                object : OnDialogClickListener {
                    override fun onOkClick() {
                        removeImage(position, navigationParameters)
                        checkAndHideEmptyImageRoller()
                    }

                    override fun onCancelClick() {

                    }
                }
            )
        }

        fun setFramePosition(position: Int) {
            mFramePosition = position
            this@ImageRoller.scrollToPosition(mFramePosition)
        }

        /**
         * Does nothing when no thumbnail is selected. Otherwise it unselects the old view and
         * rebinds all rows, and binding reapplies selection from mFramePosition.
         */
        fun clearFrames() {
            if (lastSelected != null) {
                val viewHolder =
                    lastSelected!!.tag as ImageRoller.RollerAdapter.RollerViewHolder
                lastSelected!!.isSelected = false
                notifyDataSetChanged()
            }
        }

        override fun onBindViewHolder(holder: RollerViewHolder, position: Int) {
            // The tag lets clearFrames get from lastSelected back to its holder.
            holder.mImageView.tag = holder
            val loader = TraxImageLoader.getInstance(mContext).getImageLoader()
            loader.displayImage(rollerItems!![position].imagePath, holder.mImageView)

            // Recycled views get the delete icon from the item's flag, so the icon follows the
            // item and not the view.
            if (rollerItems!![position].isWasLongClicked()) {
                holder.ivDelete.visibility = View.VISIBLE
            } else {
                holder.ivDelete.visibility = View.GONE
            }

            // Select the newly added image on first bind
            if (!mIsInRetakeMode && mFirstInit && position == rollerItems!!.size - 1 && mFramePosition == -1) {
                mFirstInit = !mFirstInit
                lastSelected = holder.mImageView
                holder.mImageView.isSelected = true
            } else if (position == mFramePosition) {

                holder.mImageView.isSelected = true
                lastSelected = holder.mImageView
                mFirstInit = !mFirstInit
            } else {
                holder.mImageView.isSelected = false
            }
        }

        override fun getItemCount(): Int {
            return if (rollerItems == null) 0 else rollerItems!!.size
        }

        /**
         * Listeners are attached once per holder and read layoutPosition at event time, so a
         * recycled holder reports its current row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollerViewHolder {
            val v = mInflater!!.inflate(R.layout.list_item_image_roller, parent, false)
            val holder = RollerViewHolder(v)
            holder.mImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The listener receives a 1-based index, e.g. tapping the third thumbnail
                    // (layoutPosition 2) reports 3.
                    mFramePosition = holder.layoutPosition
                    clearFrames()
                    lastSelected = (v as ImageView)
                    holder.mImageView.setSelected(true)
                    if (onRollerItemSelectedListener != null) {
                        onRollerItemSelectedListener.onRollerItemSelected(holder.layoutPosition + 1)
                    }
                }
            })

            // Long-press and delete-icon handlers are wired only when a long-selection listener
            // was given at construction.
            if (onRollerItemLongSelectionListener != null) {
                holder.mImageView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View?): Boolean {
                        onRollerItemLongClick(holder)
                        return true
                    }
                })

                holder.ivDelete.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (onRollerItemLongSelectionListener != null) {
                            // Unlike selection, delete reports the 0-based position. The listener
                            // decides whether to remove the item, e.g. through
                            // requestToRemoveItem.
                            onRollerItemLongSelectionListener!!.onRollerItemDelete(holder.layoutPosition)
                        }
                    }
                })

                // Long-pressing the delete icon toggles it off again just as a long-press on the
                // image does.
                holder.ivDelete.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View?): Boolean {
                        onRollerItemLongClick(holder)
                        return true
                    }
                })

            }

            return holder

        }

        /**
         * Shows or hides the icon on the view right away, without a rebind, then stores the
         * flipped flag so later binds match. The listener gets the 0-based position. It is only
         * reached from handlers attached when the long listener is non-null.
         */
        fun onRollerItemLongClick(holder: ImageRoller.RollerAdapter.RollerViewHolder) {
            val position = holder.getLayoutPosition()
            val shake = AnimationUtils.loadAnimation(mContext, R.anim.shake)
            holder.mImageView.startAnimation(shake)

            //Reverse the deletion flag
            val wasLongClicked = rollerItems!![position].isWasLongClicked()

            if (wasLongClicked) {
                holder.ivDelete.visibility = View.GONE
            } else {
                holder.ivDelete.visibility = View.VISIBLE
            }

            rollerItems!![position].setWasLongClicked(!wasLongClicked)
            onRollerItemLongSelectionListener!!.onRollerItemLongClick(position)
        }

        /**
         * Both views come from list_item_image_roller: the thumbnail and the delete overlay.
         */
        inner class RollerViewHolder(iv: View) : RecyclerView.ViewHolder(iv) {
            val mImageView: ImageView
            val ivDelete: ImageView

            init {
                ivDelete = iv.findViewById(R.id.iv_delete) as ImageView
                mImageView = iv.findViewById(R.id.roller_item) as ImageView
            }
        }

    }

    /**
     * Receives the 1-based position of the tapped thumbnail.
     */
    interface OnRollerItemSelectedListener {
        fun onRollerItemSelected(index: Int)
    }

    /**
     * Both callbacks receive 0-based positions: one after the delete flag is toggled, one when the
     * delete icon is tapped.
     */
    interface OnRollerItemLongSelectionListener {
        fun onRollerItemLongClick(index: Int)
        fun onRollerItemDelete(index: Int)
    }
}
