/*
 * Gallery click event for a capture template cell, flagging a new row.
 */
package com.zalrero.retailexecution.ui.activity.images

class CaptureEvent(pos: Int, val addRow: Boolean) : ImageGalleryAdapterEvent(pos)
