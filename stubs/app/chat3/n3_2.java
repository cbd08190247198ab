// Stand-in for Compose foundation's derived-state lambda of a lazy list's semantics (kind 1: the total item count of a
// LazyListState), named app.chat3.n3_2 by the code.
package app.chat3;

public class n3_2 implements kotlin.jvm.functions.Function0<Object> {
    private final lazylist.ImageLoader state;

    public n3_2(lazylist.ImageLoader state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.h().n;
    }
}
