// Stand-in for Compose foundation's BringIntoViewResponderNode (androidx.compose.foundation.relocation), named a0.k_2
// by the code: r is the responder (ContentInViewNode) that scrolls requests into view.
package a0;

public class k_2 {
    public r.i_2 r;
}
