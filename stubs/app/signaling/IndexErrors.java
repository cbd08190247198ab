// Stand-in for kotlin.collections.CollectionsKt's throwIndexOverflow (under the name app.signaling.IndexErrors); hands on to the real one.
package app.signaling;

public final class IndexErrors {
    private IndexErrors() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
