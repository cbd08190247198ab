// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.j0_2 by the code: the
// SuspendPointerInputElement of Modifier.pointerInput(key1, key2, keys, handler). It rides in the modifier chain and
// records its keys and handler into the node (composestub.ModifierInfo.PointerInput); the host runs the handler when
// a run presses the node (AbstractLayoutHost.press and release).
package g2;

public class j0_2 extends composestub.ModifierInfo.PointerInput {
    public j0_2() {
        super(new Object[0], null);
    }

    public j0_2(Object key1, Object key2, Object keys, Object handler, int mask) {
        super(new Object[] {key1, key2, java.util.Arrays.asList(keys instanceof Object[] ? (Object[]) keys : new Object[0])}, handler);
    }
}
