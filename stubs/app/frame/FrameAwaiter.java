// Stand-in for Compose runtime's BroadcastFrameClock.FrameAwaiter (androidx.compose.runtime), named
// app.frame.FrameAwaiter by the code.
package app.frame;

public interface FrameAwaiter {
    void fail(Throwable cause);
}
