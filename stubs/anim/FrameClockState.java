// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// anim.FrameClockState by the code.
package anim;

import composestub.Widgets;

public class FrameClockState {
    public Object callback;
    public compose.MutableLong elapsed;
    public compose.MutableLong startTime;
    public animation.TransitionState transitionState;
    public boolean isFinished() {
        return false;
    }
    public void update(Object a0, Object a1) {
        Widgets.call("update", a0, a1);
    }
}
