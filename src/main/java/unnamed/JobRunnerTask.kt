/*
 * Runnable that runs pending jobs on a weakly held runner and does nothing once that runner has
 * been collected.
 */
package unnamed

import com.vungle.ads.internal.task.VungleJobRunner

import java.lang.ref.WeakReference

class JobRunnerTask(var runner: WeakReference<VungleJobRunner>) : Runnable {
    override fun run() {
        runner.get()?.executePendingJobs()
    }

}
