// Stand-in for a camera capture session that keeps the capture results given to it (named capture.CaptureSession).
package capture;

public class CaptureSession {
    public android.util.LongSparseArray<Object> responses;
}
