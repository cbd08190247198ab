// Stand-in for kotlin.jvm.internal.TypeIntrinsics (under the name runtime.MapHelper): the arity check before a
// cast to a function type.
package runtime;

public final class MapHelper {
    private MapHelper() {
    }

    public static Object requireArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
