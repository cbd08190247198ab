// Stand-in for AndroidX SavedState's SavedStateRegistry.SavedStateProvider, named app.restore.StateProvider by the code.
package app.restore;

public interface StateProvider {
    android.os.Bundle saveState();
}
