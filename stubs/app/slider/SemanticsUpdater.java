// Stand-in for Compose material3's slider value update (onValueChange), named app.slider.SemanticsUpdater by the code.
package app.slider;

public final class SemanticsUpdater {
    private SemanticsUpdater() {
    }

    @SuppressWarnings("unchecked")
    public static void update(androidx.compose.runtime.MutableState<Float> state, float value) {
        state.setValue(value);
    }
}
