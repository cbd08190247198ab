// Stand-in for Compose foundation's text selection, named selection.SelectionKeys by the code.
package selection;

public class SelectionKeys {
    public static Object handleInfo = new Object();
}
