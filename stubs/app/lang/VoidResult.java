// Stand-in for kotlin.Unit (under the name app.lang.VoidResult): holds the one real kotlin.Unit value.
package app.lang;

public final class VoidResult {
    private VoidResult() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
