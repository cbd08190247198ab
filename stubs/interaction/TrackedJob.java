// Stand-in for a Compose foundation job kept by a foundation.PipelineHost, named interaction.TrackedJob by the code.
package interaction;

public class TrackedJob {
    public final kotlinx.coroutines.Job job;

    public TrackedJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
