package app.chat3;

/**
 * Multi-role holder; kind selects the role, and first and second hold what the role is built with
 * (kind 13: the owning androidx.lifecycle.z0_2 and its source).
 */
public final class ue {
    public final int kind;
    public final Object first;
    public final Object second;

    public ue(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
