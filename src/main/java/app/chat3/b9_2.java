package app.chat3;

/**
 * Shared body of one-argument lambdas; kind picks the lambda and captured holds what it closed
 * over. Kind 22 is the key of a lazy-list item added with a key: every index gives that key.
 */
public final class b9_2 implements aa.c_2 {
    public final int kind;
    public final Object captured;

    public b9_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object f(Object p1) {
        switch (this.kind) {
            case 22:
                return this.captured;
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
