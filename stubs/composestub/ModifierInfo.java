// Stand-in for what Compose UI's modifier elements (clickable, toggleable, testTag, semantics) tell about a node:
// the elements below ride in a Modifier chain, and applyTo copies them into the UiNode a widget records.
package composestub;

public final class ModifierInfo {
    private ModifierInfo() {
    }

    /** A modifier made elsewhere (a Kotlin-side chain) that hands over its elements in order. */
    public interface Elements {
        java.util.List<Object> elements();
    }

    /** One element of a chain that records into a node. */
    public static final class Element implements m1.q_2 {
        final Object onClick;
        final Object onValueChange;
        final Boolean enabled;
        final String label;
        final boolean tag;

        Element(Object onClick, Object onValueChange, Boolean enabled, String label, boolean tag) {
            this.onClick = onClick;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.label = label;
            this.tag = tag;
        }

        void record(UiNode node) {
            if (onClick != null) node.onClick = onClick;
            if (onValueChange != null) node.onValueChange = onValueChange;
            if (enabled != null) node.enabled = enabled;
            if (label != null && (tag || node.label == null)) node.label = label;
        }
    }

    /** A pointerInput modifier (SuspendPointerInputElement): its keys and handler, which run when the node is pressed. */
    public static class PointerInput implements m1.q_2 {
        public final Object[] keys;
        public final Object handler;

        public PointerInput(Object[] keys, Object handler) {
            this.keys = keys;
            this.handler = handler;
        }

        /** Runs the handler in the pointer scope (a suspend call: the continuation's result or the suspension marker). */
        public Object run(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation<?> continuation) {
            return ((androidx.compose.ui.input.pointer.PointerInputEventHandler) handler).invoke(scope, continuation);
        }
    }

    /** Copies what the modifier chain records (click callback and enabled flag, test tag, description) into the node. */
    public static void applyTo(Object modifier, UiNode node) {
        if (node == null) return;
        for (Object e : ModifierChain.elementsOf(modifier)) {
            if (e instanceof Element) ((Element) e).record(node);
            if (e instanceof PointerInput) node.pointerInput = (PointerInput) e;
        }
    }

    /** modifier.clickable(enabled, onClick) (also combinedClickable: its onClick). */
    public static m1.q_2 clickable(Object modifier, boolean enabled, Object onClick) {
        return ModifierChain.then(modifier, new Element(onClick, null, enabled, null, false));
    }

    /** modifier.toggleable(value, enabled, onValueChange): a click hands the opposite value to onValueChange. */
    public static m1.q_2 toggleable(Object modifier, boolean value, boolean enabled, Object onValueChange) {
        Runnable click = () -> Invoke.call(onValueChange, !value);
        return ModifierChain.then(modifier, new Element(onValueChange == null ? null : click, onValueChange, enabled, null, false));
    }

    /** modifier.testTag(tag). */
    public static m1.q_2 testTag(Object modifier, String tag) {
        return ModifierChain.then(modifier, new Element(null, null, null, tag, true));
    }

    /** modifier.semantics { contentDescription = label } and the like. */
    public static m1.q_2 label(Object modifier, String label) {
        return ModifierChain.then(modifier, new Element(null, null, null, label, false));
    }
}
