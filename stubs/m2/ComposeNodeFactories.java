// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.ComposeNodeFactories by the code.
package m2;

/**
 * Each spelled-out entry is a NodeOp built by named from its own spelling, so one operation can
 * appear under several spellings, such as Constructor and CONSTRUCTOR. b through g take NodeOp's
 * shared constants instead, and no entry is a function acting on a node.
 */
public class ComposeNodeFactories {
    // gen-begin
    public static final composestub.NodeOp ApplyKeyHash = composestub.NodeOp.named("ApplyKeyHash");
    public static final composestub.NodeOp ApplyOnDeactivatedNodeAssertion = composestub.NodeOp.named("ApplyOnDeactivatedNodeAssertion");
    public static final composestub.NodeOp ApplyUpdate = composestub.NodeOp.named("ApplyUpdate");
    public static final composestub.NodeOp CONSTRUCTOR = composestub.NodeOp.named("CONSTRUCTOR");
    public static final composestub.NodeOp Constructor = composestub.NodeOp.named("Constructor");
    public static final composestub.NodeOp SET_COMPOSITE_KEY_HASH = composestub.NodeOp.named("SET_COMPOSITE_KEY_HASH");
    public static final composestub.NodeOp SET_COMPOSITION_LOCAL_MAP = composestub.NodeOp.named("SET_COMPOSITION_LOCAL_MAP");
    public static final composestub.NodeOp SET_MEASURE_POLICY = composestub.NodeOp.named("SET_MEASURE_POLICY");
    public static final composestub.NodeOp SET_MODIFIER = composestub.NodeOp.named("SET_MODIFIER");
    public static final composestub.NodeOp SetCompositeKeyHash = composestub.NodeOp.named("SetCompositeKeyHash");
    public static final composestub.NodeOp SetCompositionContext = composestub.NodeOp.named("SetCompositionContext");
    public static final composestub.NodeOp SetHash = composestub.NodeOp.named("SetHash");
    public static final composestub.NodeOp SetLayoutDirection = composestub.NodeOp.named("SetLayoutDirection");
    public static final composestub.NodeOp SetLocalMap = composestub.NodeOp.named("SetLocalMap");
    public static final composestub.NodeOp SetMeasurePolicy = composestub.NodeOp.named("SetMeasurePolicy");
    public static final composestub.NodeOp SetModifier = composestub.NodeOp.named("SetModifier");
    public static final composestub.NodeOp SetResolvedCompositionLocals = composestub.NodeOp.named("SetResolvedCompositionLocals");
    public static final composestub.NodeOp UPDATE_NODE = composestub.NodeOp.named("UPDATE_NODE");
    public static final composestub.NodeOp b = composestub.NodeOp.CONSTRUCTOR;
    public static final composestub.NodeOp c = composestub.NodeOp.SET_MODIFIER;
    public static final composestub.NodeOp d = composestub.NodeOp.SET_LOCALS;
    public static final composestub.NodeOp e = composestub.NodeOp.SET_MEASURE_POLICY;
    public static final composestub.NodeOp f = composestub.NodeOp.SET_KEY_HASH;
    public static final composestub.NodeOp g = composestub.NodeOp.UPDATE;
    // gen-end
}
