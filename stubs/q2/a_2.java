// Stand-in for a Compose UI class (androidx.compose.ui.platform), named q2.a_2 by the code.
package q2;

public class a_2 {
    // gen-begin
    public static android.view.contentcapture.ContentCaptureSession a(Object p0) { return null; }
    // gen-end
}
