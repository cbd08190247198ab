// Stand-in for Compose UI's ComposeUiNode.Companion operations, named app.dispatch2.ComposeNodeFactories by the code.
package app.dispatch2;

/**
 * Entries are NodeOp values here; Compose UI's ComposeUiNode.Companion holds functions instead.
 */
public class ComposeNodeFactories {
    public static final composestub.NodeOp Constructor = composestub.NodeOp.CONSTRUCTOR;
    public static final composestub.NodeOp SetMeasurePolicy = composestub.NodeOp.SET_MEASURE_POLICY;
    public static final composestub.NodeOp SetCompositionContext = composestub.NodeOp.SET_LOCALS;
    public static final composestub.NodeOp SetKeyHash = composestub.NodeOp.SET_KEY_HASH;
    public static final composestub.NodeOp UpdateNodeFlag = composestub.NodeOp.UPDATE;
    public static final composestub.NodeOp SetModifier = composestub.NodeOp.SET_MODIFIER;
}
