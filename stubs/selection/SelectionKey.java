// Stand-in for Compose foundation's text selection, named selection.SelectionKey by the code.
package selection;

public class SelectionKey {
}
