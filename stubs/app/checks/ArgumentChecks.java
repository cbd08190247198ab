// Stand-in for Google Play services' Preconditions.checkNotNull, named app.checks.ArgumentChecks by the code.
package app.checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
