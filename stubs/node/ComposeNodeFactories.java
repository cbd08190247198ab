// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.ComposeNodeFactories by the code.
package node;

/**
 * Holds node operations as static NodeOp values: the one-letter fields reuse NodeOp's fixed
 * constants, and every other field is a NodeOp named after the field itself.
 */
public class ComposeNodeFactories {
    // gen-begin
    public static final composestub.NodeOp applyCompositeKeyHash = composestub.NodeOp.named("applyCompositeKeyHash");
    public static final composestub.NodeOp applyKeyHash = composestub.NodeOp.named("applyKeyHash");
    public static final composestub.NodeOp b = composestub.NodeOp.CONSTRUCTOR;
    public static final composestub.NodeOp c = composestub.NodeOp.SET_MODIFIER;
    public static final composestub.NodeOp constructor = composestub.NodeOp.named("constructor");
    public static final composestub.NodeOp createNodeFactory = composestub.NodeOp.named("createNodeFactory");
    public static final composestub.NodeOp d = composestub.NodeOp.SET_LOCALS;
    public static final composestub.NodeOp e = composestub.NodeOp.SET_MEASURE_POLICY;
    public static final composestub.NodeOp f = composestub.NodeOp.SET_KEY_HASH;
    public static final composestub.NodeOp g = composestub.NodeOp.UPDATE;
    public static final composestub.NodeOp nodeConstructor = composestub.NodeOp.named("nodeConstructor");
    public static final composestub.NodeOp nodeHook = composestub.NodeOp.named("nodeHook");
    public static final composestub.NodeOp onKeyHash = composestub.NodeOp.named("onKeyHash");
    public static final composestub.NodeOp setCompositeKeyHash = composestub.NodeOp.named("setCompositeKeyHash");
    public static final composestub.NodeOp setCompositionContext = composestub.NodeOp.named("setCompositionContext");
    public static final composestub.NodeOp setCompositionLocals = composestub.NodeOp.named("setCompositionLocals");
    public static final composestub.NodeOp setKeyHash = composestub.NodeOp.named("setKeyHash");
    public static final composestub.NodeOp setLocalMap = composestub.NodeOp.named("setLocalMap");
    public static final composestub.NodeOp setLocals = composestub.NodeOp.named("setLocals");
    public static final composestub.NodeOp setMeasurePolicy = composestub.NodeOp.named("setMeasurePolicy");
    public static final composestub.NodeOp setModifier = composestub.NodeOp.named("setModifier");
    public static final composestub.NodeOp updater = composestub.NodeOp.named("updater");
    // gen-end
}
