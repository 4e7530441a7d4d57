package app.camera.flow

import androidx.arch.core.util.Function
import app.camera.mapping.FileStatusTracker

/**
 * Function mapping a status to whether it is not a CLICK.
 * A single shared instance is available as [NOT_CLICK].
 *
 * @param <I> Input type
 * @param <O> Output type
 */
class ClickFilter<I, O> : Function<I, O> {

  /**
   * Returns true when the given status is not CLICK.
   *
   * @param status The status value
   * @return Whether the status differs from CLICK
   */
  @Suppress("UNCHECKED_CAST")
  override fun apply(status: I): O {
    // Both casts are unchecked. A non-Status input throws ClassCastException, and the result is
    // only correct when O is Boolean, as it is for NOT_CLICK.
    return ((status as FileStatusTracker.Status) != FileStatusTracker.Status.CLICK) as O
  }

  companion object {

    /**
     * Shared instance of the ClickFilter.
     */
    @JvmField
    val NOT_CLICK = ClickFilter<FileStatusTracker.Status, Boolean>()
  }
}
