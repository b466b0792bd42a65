/*
 * Holds a new CompletableJob made as a child of the given job, so cancelling the parent also
 * cancels it.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobHolder {
    public final CompletableJob job;

    public JobHolder(Job job) {
        this.job = JobKt.Job(job);
    }
}
