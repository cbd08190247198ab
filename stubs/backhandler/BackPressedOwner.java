// Stand-in for AndroidX activity's OnBackPressedDispatcherOwner (under the name backhandler.BackPressedOwner): its
// back scope holds the registry of back callbacks.
package backhandler;

public interface BackPressedOwner {
    BackScope backScope();

    /** The owner's back dispatching scope: registry is its list of callbacks. */
    final class BackScope {
        public final registry.ArchiveOperation registry = new registry.ArchiveOperation();
    }
}
