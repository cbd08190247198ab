// Stand-in for kotlin.jvm.functions.Function0 (under the name functions.Function0).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0, lang.Function {
    /** invoke under the name get; an implementation overrides one of the two. */
    @Override
    default Object invoke() {
        return get();
    }


    default Object get() {
        return invoke();
    }
}
