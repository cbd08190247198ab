// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.u0_2 by the code.
package n2;

public class u0_2 implements android.view.Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
