// Stand-in for AndroidX Room's open delegate (told when a connection opens), named hooks.OpenCallback by the code.
package hooks;

public interface OpenCallback {
    void onOpen(Object connection);
}
