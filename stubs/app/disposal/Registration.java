// Stand-in for kotlinx.coroutines' DisposableHandle as the code names it: app.disposal.Registration.
package app.disposal;

public interface Registration extends kotlinx.coroutines.DisposableHandle {
}
