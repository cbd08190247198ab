// Stand-in for AndroidX Lifecycle's ViewModelKt (viewModelScope).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static CoroutineScope getViewModelScope(AndroidViewModel viewModel) {
        return viewModel.scope();
    }
}
