// Stand-in for Compose material icon getters merged under the name a.ExpiryCalculator by the code (other members of
// this name are added by their callers' owners). Icons are plain named vectors; nothing is drawn.
package a;

public final class ExpiryCalculator {
    private ExpiryCalculator() {}

    /** Icons.Filled.AudioFile */
    public static z1.f_2 getAudioIcon() {
        return new z1.f_2("AudioFile");
    }

    /** Icons.Filled.PlayArrow */
    public static z1.f_2 playIcon() {
        return new z1.f_2("PlayArrow");
    }

    /** activity-compose's BackHandler(enabled, onBack), as ui.ExpiryCalculator.render does it. */
    public static void apply(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, Object composer, int changed, int defaults) {
        ui.ExpiryCalculator.render(enabled, onBack, composer, changed, defaults);
    }
}
