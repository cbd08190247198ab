// Stand-in for AndroidX Lifecycle's AndroidViewModel (a ViewModel that knows its Application).
package androidx.lifecycle;

import android.app.Application;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class AndroidViewModel {
    private final Application application;
    private s4.a_2 viewModelScope;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public <T extends Application> T getApplication() {
        @SuppressWarnings("unchecked")
        T app = (T) application;
        return app;
    }

    /** The scope that lives as long as this view model (viewModelScope). */
    synchronized s4.a_2 scope() {
        if (viewModelScope == null) {
            viewModelScope = new s4.a_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return viewModelScope;
    }

    protected void onCleared() {
    }

    /** Called by the owner's store when the view model is no longer used: closes its scope, then onCleared. */
    public final void clear() {
        synchronized (this) {
            if (viewModelScope != null) {
                viewModelScope.close();
            }
        }
        onCleared();
    }
}
