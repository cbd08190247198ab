// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named widgets.ScrollArea by the code; as a
// slider's state, progress holds the position as a fraction of the range.
package widgets;

public class ScrollArea {
    public final Progress progress = new Progress();

    /** The position as a fraction (0 to 1) of the range. */
    public static final class Progress {
        private float fraction;

        public float getFraction() {
            return fraction;
        }

        public void setFraction(float fraction) {
            this.fraction = Math.max(0f, Math.min(1f, fraction));
        }
    }
}
