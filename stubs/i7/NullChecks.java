// Stand-in for Google Play services' Preconditions.checkNotNull, named i7.NullChecks by the code.
package i7;

public final class NullChecks {
    private NullChecks() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
