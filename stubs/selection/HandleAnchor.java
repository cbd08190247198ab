// Stand-in for Compose foundation's text selection, named selection.HandleAnchor by the code.
package selection;

public class HandleAnchor {
    public static Object Left = new Object();
    public static Object Right = new Object();
}
