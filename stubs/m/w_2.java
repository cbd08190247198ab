// Stand-in for Compose animation's AnimatedContentScope, named m.w_2 by the code; app.ui.transition.f0_2 is the
// instance that AnimatedContent gives its content.
package m;

public interface w_2 extends f0_2, app.ui.transition.AnimatedContentScope {
}
