package app.call;

/**
 * An event that moves a call on from outside the normal flow (a remote answer, a failure, a
 * timeout, a local end); it is handled like any other call event.
 */
public interface CallFailure extends CallEvent {
}
