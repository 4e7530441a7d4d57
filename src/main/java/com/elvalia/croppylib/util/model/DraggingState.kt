/*
 * Sealed states of a drag: a corner, an edge, the bitmap, or nothing.
 */
package com.elvalia.croppylib.util.model

sealed class DraggingState {

    data class DraggingCorner(var corner: Corner) : DraggingState()

    data class DraggingEdge(var edge : Edge) : DraggingState()

    object DraggingBitmap: DraggingState()

    object Idle : DraggingState()
}
