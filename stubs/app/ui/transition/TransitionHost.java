// Stand-in for Compose animation's SharedTransitionLayout, named app.ui.transition.TransitionHost by the code:
// Content(modifier, content, composer, changed) composes the content in a SharedTransitionScope.
package app.ui.transition;

import composestub.Widgets;

public class TransitionHost {
    public static void Content(Object modifier, Object content, Object composer, Object changed) {
        Widgets.compose(null, new m.e2_2(), modifier, content, composer, changed);
    }
}
