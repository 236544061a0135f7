/*
 * Wraps a PriorityRunnable as a FutureTask with a null result and orders such tasks by priority,
 * then by sequence.
 */
package unnamed;

import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {

    public final PriorityRunnable job;

    public PrioritizedTask(PriorityRunnable job) {
        super(job, null);
        this.job = job;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask otherTask = (PrioritizedTask) other;
        int priority = this.job.priority;
        int otherPriority = otherTask.job.priority;
        // Equal priorities compare by sequence, so lower sequence sorts first; otherwise the rank
        // difference is reversed, so higher priorityRank sorts first.
        if (priority == otherPriority) {
            return this.job.sequence - otherTask.job.sequence;
        }
        return (RecyclerViewHelper.priorityRank(otherPriority) - RecyclerViewHelper.priorityRank(priority));
    }
}
