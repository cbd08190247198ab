// Stand-in for Compose runtime's AtomicInt (androidx.compose.runtime.internal), named app.frame.FrameCounter by the code.
package app.frame;

import java.util.concurrent.atomic.AtomicInteger;

public class FrameCounter extends AtomicInteger {
    public FrameCounter(int value) {
        super(value);
    }
}
