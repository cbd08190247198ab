// Stand-in for Compose UI's DragAndDropEvent (it wraps the platform DragEvent), named drag.DragEventHolder by the code.
package drag;

public class DragEventHolder {
    public final Object event;

    public DragEventHolder(Object event) {
        this.event = event;
    }
}
