// Stand-in for Compose foundation's internals (a mutator mutex and its coroutine blocks), named
// foundation.CancelJobBlock by the code: the block that cancels one tracked job of a PipelineHost.
package foundation;

public class CancelJobBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PipelineHost host;
    public final interaction.TrackedJob job;
    public final int kind;

    public CancelJobBlock(PipelineHost host, interaction.TrackedJob job, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.host = host;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        job.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
