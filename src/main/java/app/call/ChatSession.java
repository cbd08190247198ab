package app.call;

/**
 * A step that a call state transition asks the call manager to carry out (send a busy or an end
 * signal, start media, ...); the manager runs the steps in order.
 */
public interface ChatSession {
}
