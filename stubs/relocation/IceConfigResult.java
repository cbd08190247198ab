// Stand-in for Compose foundation's bringIntoView on a node (the name relocation.IceConfigResult). Nothing is laid out
// or scrolled here, so the request has nothing to move.
package relocation;

public final class IceConfigResult {
    private IceConfigResult() {}

    public static void scrollIntoView(Object node, Object boundsProvider) {
    }
}
