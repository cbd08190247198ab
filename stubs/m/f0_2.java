// Stand-in for Compose animation's AnimatedVisibilityScope, named m.f0_2 by the code; app.ui.transition.f0_2 is the
// instance that AnimatedVisibility and AnimatedContent give their content.
package m;

public interface f0_2 extends app.ui.transition.AnimatedVisibilityScope {
}
