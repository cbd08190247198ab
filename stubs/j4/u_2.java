// Stand-in for emoji2's MetadataRepo.Node (the name j4.u_2): the children by code point (a) and the emoji metadata of
// the sequence that ends here (b; null when none).
package j4;

public class u_2 {
    public final android.util.SparseArray<u_2> a = new android.util.SparseArray<>(1);
    public v_2 b;
}
