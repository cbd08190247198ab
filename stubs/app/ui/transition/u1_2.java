// Stand-in for a Compose animation class, named app.ui.transition.u1_2 by the code.
package app.ui.transition;

public class u1_2 {
}
