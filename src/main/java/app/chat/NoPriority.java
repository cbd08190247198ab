/*
 * A Priority subclass with a shared UNSET instance whose value is -1.
 */
package app.chat;

public final class NoPriority extends Priority {
    public static final NoPriority UNSET = new NoPriority(-1);

    public NoPriority(int i) {
        super(i);
    }
}
