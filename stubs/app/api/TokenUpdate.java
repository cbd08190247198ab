// Stand-in for Compose runtime's OperationErrorContext, named app.api.TokenUpdate by the code: what a failing
// replayed operation can tell about where it ran.
package app.api;

public interface TokenUpdate {
}
