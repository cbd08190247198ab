// Stand-in for kotlin.Unit (under the name core.UnitValue): holds the one real kotlin.Unit value.
package core;

public final class UnitValue {
    private UnitValue() {}
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
