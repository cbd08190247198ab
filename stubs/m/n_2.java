// Stand-in for Compose animation's AnimatedContent, named m.n_2 by the code: a(targetState, modifier, transitionSpec,
// contentAlignment, label, contentKey, content, composer, changed, default) shows the content for the target state at
// once (nothing animates); b is a group key of the decompiled code.
package m;

public class n_2 {
    public static int b = 0;

    public static void a(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, Object label,
            Object contentKey, Object content, Object composer, Object changed, Object defaults) {
        composestub.Widgets.animatedContent(targetState, modifier, content, composer);
    }
}
