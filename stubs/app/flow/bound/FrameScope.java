// Stand-in for Compose animation's AnimationScope (the running animation's current value and its cancel), named app.flow.bound.FrameScope by the code.
package app.flow.bound;

public class FrameScope {
    public androidx.compose.runtime.State state;
    private boolean running = true;

    public FrameScope(androidx.compose.runtime.State state) {
        this.state = state;
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        running = false;
    }
}
