// Stand-in for kotlin.Unit (under the name app.core.Done): holds the real kotlin.Unit.INSTANCE.
package app.core;

public final class Done {
    private Done() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
