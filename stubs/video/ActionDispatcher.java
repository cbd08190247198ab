// Stand-in for kotlinx.coroutines.CancellableContinuation (a waiter resumed once with a decision), named video.ActionDispatcher by the code.
package video;

public interface ActionDispatcher extends kotlinx.coroutines.CancellableContinuation<Object> {
}
