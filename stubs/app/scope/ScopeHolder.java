// Stand-in for AndroidX Lifecycle's CloseableCoroutineScope (a view model's scope), named app.scope.ScopeHolder by
// the code; s4.ScopeHolder, the scope viewModelScope gives, implements it.
package app.scope;

public interface ScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
