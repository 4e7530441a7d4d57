/*
 * Gallery click event asking to show the image at a position full screen.
 */
package com.zalrero.retailexecution.ui.activity.images

class ViewFullScreenEvent(pos: Int) : ImageGalleryAdapterEvent(pos)
