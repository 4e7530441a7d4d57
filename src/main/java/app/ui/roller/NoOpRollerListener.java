/*
 * A shared ImageRoller selection listener whose callback does nothing with the selected position.
 */
package app.ui.roller;

import com.zalrero.retailexecution.ui.widgets.ImageRoller;

public final class NoOpRollerListener implements ImageRoller.OnRollerItemSelectedListener {

    /**
     * It holds no state, so one instance can serve every roller.
     */
    public static final NoOpRollerListener INSTANCE = new NoOpRollerListener();

    @Override
    public final void onRollerItemSelected(final int position) {}

    private NoOpRollerListener() {}
}
