package app.camera.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Executor that runs its commands on the main thread.
 */
class MainThreadExecutor : Executor {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // Always posts, even when called on the main thread, so the command runs later and never
        // inline.
        mainHandler.post(command)
    }
}
