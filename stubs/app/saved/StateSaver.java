// Stand-in for lifecycle's SavedStateHandle saved-state provider lambda (androidx.lifecycle.SavedStateHandle,
// kind 2 of its lambdas), named app.saved.StateSaver by the code; it keeps the handle it saves.
package app.saved;

public final class StateSaver {
    public final int kind;
    public final Object handle;

    public StateSaver(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }
}
