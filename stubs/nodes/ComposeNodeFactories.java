// Stand-in for a Compose UI class (androidx.compose.ui.node), named nodes.ComposeNodeFactories by the code.
package nodes;

/**
 * Holds node operations as static NodeOp values, each named after its own field.
 */
public class ComposeNodeFactories {
    // gen-begin
    public static final composestub.NodeOp CONSTRUCTOR = composestub.NodeOp.named("CONSTRUCTOR");
    public static final composestub.NodeOp SET_CONTEXT = composestub.NodeOp.named("SET_CONTEXT");
    public static final composestub.NodeOp SET_KEY_HASH = composestub.NodeOp.named("SET_KEY_HASH");
    public static final composestub.NodeOp SET_MODIFIER = composestub.NodeOp.named("SET_MODIFIER");
    public static final composestub.NodeOp SET_POLICY = composestub.NodeOp.named("SET_POLICY");
    public static final composestub.NodeOp UPDATE_NODE = composestub.NodeOp.named("UPDATE_NODE");
    // gen-end
}
