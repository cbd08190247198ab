// Stand-in for Compose animation's TweenSpec (duration and delay in ms, easing); kept only for what it tells.
package n;

public class TweenSpec {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public TweenSpec(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
