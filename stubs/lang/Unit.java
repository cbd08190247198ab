// Stand-in for kotlin.Unit (under the name lang.Unit): holds the one real kotlin.Unit value.
package lang;

public final class Unit {
    private Unit() {}
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
