package app.chat3;

/**
 * The starting value a screen-wide composition local hands out before a screen provides its own:
 * nothing is set yet, so it is null.
 */
public final class ScreenDefaults {
    public static final Companion Companion = new Companion();

    private ScreenDefaults() {
    }

    public static Object initial() {
        return null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
