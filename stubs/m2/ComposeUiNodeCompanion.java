// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.ComposeUiNodeCompanion by the code.
package m2;

/**
 * Six NodeOp values made by name stand in for Compose's node constructor and setter functions.
 */
public class ComposeUiNodeCompanion {
    // gen-begin
    public static final composestub.NodeOp ApplyCompositeKeyHash = composestub.NodeOp.named("ApplyCompositeKeyHash");
    public static final composestub.NodeOp Constructor = composestub.NodeOp.named("Constructor");
    public static final composestub.NodeOp SetCompositeKeyHash = composestub.NodeOp.named("SetCompositeKeyHash");
    public static final composestub.NodeOp SetMeasurePolicy = composestub.NodeOp.named("SetMeasurePolicy");
    public static final composestub.NodeOp SetModifier = composestub.NodeOp.named("SetModifier");
    public static final composestub.NodeOp SetResolvedCompositionLocals = composestub.NodeOp.named("SetResolvedCompositionLocals");
    // gen-end
}
