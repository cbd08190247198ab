// Stand-in for a Compose foundation text context menu block (androidx.compose.foundation.text), named d0.o_2 by the
// code: kind 24 is built from the text field selection state, a coroutine scope and the Android context, and f(builder)
// adds the text field's own items to a menu builder. Nothing is shown, so no item is added.
package d0;

public final class o_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public o_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public Object f(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
