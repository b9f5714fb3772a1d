/*
 * Stops running work after a delay, 90 minutes by default, unless it is cancelled first. schedule
 * records a runnable for the token and posts it, and cancel removes that runnable and withdraws
 * it. The map is guarded by lock.
 */
package app.scheduling

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

internal class DelayedLauncher @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val pending = mutableMapOf<StartStopToken, Runnable>()
    private val lock = Any()

    fun schedule(token: StartStopToken) {
        // Stops the work with reason code 3 once the delay has passed.
        val runnable = Runnable { launcher.stopWork(token, 3) }
        synchronized(lock) {
            pending[token] = runnable
        }
        // Posting happens outside the lock. Scheduling the same token twice replaces its map
        // entry, so cancel withdraws only the latest runnable.
        runnableScheduler.scheduleWithDelay(delayMillis, runnable)
    }

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) {
            pending.remove(token)
        }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }
}
