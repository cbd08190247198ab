// Stand-in for kotlinx.coroutines.internal's NO_VALUE symbol (under the name core.NoValue): marks "no value yet".
package core;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {}
}
