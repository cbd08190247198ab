// Stand-in for Compose runtime-saveable's SaveableStateHolder: provide(key, content) composes content in a group
// of that key, so its remembered state stays with the key.
package saveable;

public class StateHolder {
    public void provide(Object key, Object content, w0.e0_2 composer, int changed) {
        composer.startMovableGroup(207, key);
        composestub.Invoke.call(content, composer, 0);
        composer.endMovableGroup();
    }
}
