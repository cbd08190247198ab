// Stand-in for Compose foundation's internals (a mutator mutex and its coroutine blocks), named
// foundation.PipelineHost by the code.
package foundation;

import composestub.Widgets;

public class PipelineHost {
    public Object jobs;
    public Object pendingJob;
    public Object started;
    @SuppressWarnings("unchecked")
    public <T> T pauseAll() {
        return (T) Widgets.call("pauseAll");
    }
    @SuppressWarnings("unchecked")
    public <T> T resetState() {
        return (T) Widgets.call("resetState");
    }
    @SuppressWarnings("unchecked")
    public <T> T scope() {
        return (T) Widgets.call("scope");
    }
}
