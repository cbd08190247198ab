// Stand-in for a Compose animation transitionSpec lambda (androidx.compose.animation: AnimatedContentTransitionScope
// -> ContentTransform), named j6.y_2 by the code; kind 26 is the theme icon's. Animations go straight to their end,
// so the transform it gives is not used.
package j6;

public class y_2 implements aa.c_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope) {
        return null;
    }
}
