/*
 * Base for gallery click events, carrying the clicked adapter position.
 */
package com.zalrero.retailexecution.ui.activity.images

abstract class ImageGalleryAdapterEvent(val position: Int)
