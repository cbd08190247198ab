// Stand-in for Compose foundation's drag block (DragScope.() -> Unit), named gesture.DragBlock by the code.
package gesture;

public interface DragBlock {
}
