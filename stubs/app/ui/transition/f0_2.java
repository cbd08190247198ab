// Stand-in for Compose animation's AnimatedVisibilityScope implementation, named app.ui.transition.f0_2 by the code:
// the receiver of AnimatedVisibility's and AnimatedContent's content under all the names the code gives those
// scopes (it is each of them, since nothing animates).
package app.ui.transition;

public class f0_2 implements AnimatedVisibilityScope, AnimatedContentScope, m.f0_2, m.w_2 {
    public static final f0_2 INSTANCE = new f0_2();
}
