/*
 * Wraps a FourArgLambda and returns it from b(). Two wrappers are equal when their wrapped lambdas
 * are equal, and the wrapper's hash is the lambda's hash.
 */
package app.alert;

public final class KeyedWrapper implements ba.g_2 {

    public final FourArgLambda key;

    public KeyedWrapper(FourArgLambda get) {
        this.key = get;
    }

    @Override
    public final m9.c_2 b() {
        return this.key;
    }

    public final boolean equals(Object other) {
        if (other instanceof KeyedWrapper) {
            m9.c_2 key = ((ba.g_2) other).b();
            return this.key.equals(key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
