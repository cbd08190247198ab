/*
 * Plays one of two roles, fixed by which constructor built it. Variant 0 is a drag callback: for a
 * start handle that is not anchored left, it runs the Function0 currently stored in a state.
 * Variant 1 is a semantics block: it records selection-handle info from a position provider.
 * source is typed Object because it holds a MutableState in one role and an OffsetProvider in the
 * other.
 */
package app.chat3;

public final class TextSelectionHandle implements functions.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }

    public final int variant;

    /**
     * Holds a MutableState containing a Function0 for variant 0, and an OffsetProvider for variant
     * 1. The casts in invoke rely on the matching constructor having set variant.
     */
    public final Object source;

    public final boolean isStart;

    public final boolean isLeft;

    public TextSelectionHandle(selection.OffsetProvider source, boolean isStart, boolean isLeft) {
        this.variant = 1;
        this.source = source;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override // functions.Callback
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                {
                    runtime.State handleState = (runtime.MutableState) this.source;
                    pointer.DragDelta dragDelta = (pointer.DragDelta) p0;
                    // The drag delta itself is not used; only the two flags decide whether the
                    // stored action runs.
                    if (this.isStart && !this.isLeft) {
                        ((functions.Function0) handleState.getValue()).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    selection.OffsetProvider offsetProvider = (selection.OffsetProvider) this.source;
                    semantics.SemanticsScope semanticsScope = (semantics.SemanticsScope) p0;
                    // The position is read each time the semantics are built, so the recorded info
                    // follows the current handle location.
                    long position = offsetProvider.provide();
                    // the last argument is false when the position is the unspecified offset
                    semanticsScope.set(selection.SelectionKeys.handleInfo,
                            new selection.SelectionHandleInfo(this.isStart ? app.call.ui.SelectionHandle.SelectionStart : app.call.ui.SelectionHandle.SelectionEnd, position,
                            this.isLeft ? selection.HandleAnchor.Left : selection.HandleAnchor.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public TextSelectionHandle(boolean isStart, boolean isLeft, runtime.MutableState source) {
        this.variant = 0;
        this.isStart = isStart;
        this.isLeft = isLeft;
        this.source = source;
    }
}
