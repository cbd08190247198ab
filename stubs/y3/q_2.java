// Stand-in for AndroidX Core's ViewPropertyAnimatorCompat listener wrapper, named y3.q_2 by the code: runs the end
// action when the animation ends.
package y3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class q_2 extends AnimatorListenerAdapter {
    private final Object endAction;
    private final View view;

    public q_2(Object endAction, View view, int kind) {
        this.endAction = endAction;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction instanceof Runnable) {
            ((Runnable) endAction).run();
        }
    }
}
