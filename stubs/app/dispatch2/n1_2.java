// Stand-in for Compose UI's NodeCoordinator (androidx.compose.ui.node), named app.dispatch2.n1_2 by the code: v is the
// coordinator that wraps this one.
package app.dispatch2;

public class n1_2 {
    public n1_2 v;
}
