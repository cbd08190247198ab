package app.chat3;

/**
 * Composables of the voice recording controls.
 */
public final class RecordingControls {
    private RecordingControls() {
    }

    /** The banner over the composer while a recording runs, and while it is being stopped. */
    public static final void LocationBanner(boolean recording, boolean stopping, Object composer, int changed) {
        if (recording || stopping) {
            ChatComponents.text(stopping ? "Запись останавливается…" : "Идёт запись", ChatComponents.errorColor(composer), 12, composer);
        }
    }
}
