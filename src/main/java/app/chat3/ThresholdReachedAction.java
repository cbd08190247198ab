/*
 * A no-argument action that compares the magnitude of playerState.g() with thresholdMeters. It
 * then either invokes the aa.a_2 held in onReached or calls playerState.h(0.0f).
 */
package app.chat3;

/** Fires the stored action once the offset reaches the threshold, otherwise resets the offset. */
public final class ThresholdReachedAction implements aa.a_2 {
        public final float thresholdMeters;
        public final w0.b1_2 playerState;
        public final w0.w0_2 onReached;

        public ThresholdReachedAction(float f, w0.b1_2 mutableState, w0.w0_2 mutableState2) {
            this.thresholdMeters = f;
            this.playerState = mutableState;
            this.onReached = mutableState2;
        }

        @Override
        public final Object a() {
            FamilyPalette theme = ChatComponents.lightColors;
            w0.b1_2 playerState = this.playerState;
            // The comparison is inclusive and ignores sign. With a threshold of 50, the values 50
            // and -60 both fire, while 49.9 resets.
            if (Math.abs(playerState.g()) >= this.thresholdMeters) {
                ((aa.a_2) this.onReached.getValue()).a();
            } else {
                playerState.h(0.0f);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
