// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.f_2 by the code.
package m2;

public class f_2 {
    // gen-begin
    public static final composestub.NodeOp b = composestub.NodeOp.CONSTRUCTOR;
    public static final composestub.NodeOp c = composestub.NodeOp.SET_MODIFIER;
    public static final composestub.NodeOp d = composestub.NodeOp.SET_LOCALS;
    public static final composestub.NodeOp e = composestub.NodeOp.SET_MEASURE_POLICY;
    public static final composestub.NodeOp f = composestub.NodeOp.SET_KEY_HASH;
    public static final composestub.NodeOp g = composestub.NodeOp.UPDATE;
    // gen-end
}
