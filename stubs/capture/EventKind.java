// Stand-in for Compose UI's ContentCaptureEventType, named capture.EventKind by the code.
package capture;

public enum EventKind {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
