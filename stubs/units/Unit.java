// Stand-in for kotlin.Unit (under the name units.Unit): holds the one real kotlin.Unit value.
package units;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
