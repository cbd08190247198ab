// Stand-in for Compose foundation's drag-and-drop source node (androidx.compose.foundation.draganddrop), named
// dragdrop.DragTarget by the code. The stand-in has no drag and drop.
package dragdrop;

public class DragTarget {
}
