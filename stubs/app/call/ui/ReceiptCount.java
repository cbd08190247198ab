// Stand-in for Compose foundation's drag-and-drop start block (a suspend block launched from a drag node), named
// app.call.ui.ReceiptCount by the code. The stand-in has no drag and drop, so the block ends at once.
package app.call.ui;

public class ReceiptCount implements kotlin.jvm.functions.Function2 {
    public final Object dragNode;
    public final long offset;
    public final Object target;
    public final Object offsetProvider;

    public ReceiptCount(Object dragNode, long offset, Object target, Object offsetProvider, Object continuation) {
        this.dragNode = dragNode;
        this.offset = offset;
        this.target = target;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
