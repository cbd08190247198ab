// Stand-in for kotlin.Unit (under the name m9.Unit): holds the one real kotlin.Unit value.
package m9;

public final class Unit {
    private Unit() {}
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
