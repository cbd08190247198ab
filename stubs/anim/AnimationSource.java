// Stand-in for a Compose animation value source (named anim.AnimationSource by the code): snapshot() is its value now
// (nothing animates, so this is the target).
package anim;

public class AnimationSource {
    public Object value;

    public AnimationSource(Object value) {
        this.value = value;
    }

    public Object snapshot() {
        return value;
    }
}
