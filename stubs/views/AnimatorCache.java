// Stand-in for the per-view owner cache of Compose UI's view interop (named views.AnimatorCache by the code): cache
// maps a view to its owner.
package views;

public final class AnimatorCache {
    public static final java.util.WeakHashMap<android.view.View, Object> cache = new java.util.WeakHashMap<>();

    private AnimatorCache() {
    }

    public static void setOwner(android.view.View view, Object owner) {
        if (owner == null) cache.remove(view); else cache.put(view, owner);
    }
}
