// Stand-in for Compose animation's SharedTransitionScope implementation, named m.e2_2 by the code.
package m;

public class e2_2 implements app.ui.transition.SharedTransitionScope {
}
