// Stand-in for a Compose UI class (androidx.compose.ui.node), named uinode.ComposeNodeFactories by the code.
package uinode;

public class ComposeNodeFactories {
    // gen-begin
    public static final composestub.NodeOp CONSTRUCTOR = composestub.NodeOp.named("CONSTRUCTOR");
    public static final composestub.NodeOp INIT_NODE = composestub.NodeOp.named("INIT_NODE");
    public static final composestub.NodeOp SET_KEY_HASH = composestub.NodeOp.named("SET_KEY_HASH");
    public static final composestub.NodeOp SET_LOCALS = composestub.NodeOp.named("SET_LOCALS");
    public static final composestub.NodeOp SET_MEASURE_POLICY = composestub.NodeOp.named("SET_MEASURE_POLICY");
    public static final composestub.NodeOp SET_MODIFIER = composestub.NodeOp.named("SET_MODIFIER");
    // gen-end
}
