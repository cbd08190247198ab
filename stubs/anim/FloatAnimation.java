// Stand-in for Compose's float animation built from a spec and a start value (named anim.FloatAnimation).
package anim;

public class FloatAnimation {
    public final motion.MotionSpec spec;
    public float value;

    public FloatAnimation(motion.MotionSpec spec, float initialValue) {
        this.spec = spec;
        this.value = initialValue;
    }
}
