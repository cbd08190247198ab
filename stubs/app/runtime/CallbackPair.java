// Stand-in for Compose runtime's BroadcastFrameClock.FrameAwaiter (a frame callback and the continuation that takes its result), named app.runtime.CallbackPair by the code.
package app.runtime;

public class CallbackPair {
    public app.functions.Callback callback;
    public app.coroutines.ValueSink sink;

    public CallbackPair(app.functions.Callback callback, app.coroutines.ValueSink sink) {
        this.callback = callback;
        this.sink = sink;
    }
}
