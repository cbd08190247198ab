/*
 * Base class holding one immutable int priority; subclasses only choose the number.
 */
package app.chat;

public abstract class Priority {
    public final int priority;

    public Priority(int priority) {
        this.priority = priority;
    }
}
