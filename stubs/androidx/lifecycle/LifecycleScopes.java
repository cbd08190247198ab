// Stand-in for AndroidX Lifecycle's ViewModelKt (viewModelScope), named androidx.lifecycle.LifecycleScopes by the code; hands on to ViewModelKt.
package androidx.lifecycle;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static app.coroutines.TaskScope viewModelScope(AndroidViewModel viewModel) {
        return app.coroutines.TaskScope.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
