// Stand-in for Compose foundation's text selection, named selection.SelectionState by the code.
package selection;

public class SelectionState {
    /** The observer registered for this element, replaced on each registration. */
    public final java.util.concurrent.atomic.AtomicReference<Object> holder = new java.util.concurrent.atomic.AtomicReference<>();
    public selection.SelectionStore store;
}
