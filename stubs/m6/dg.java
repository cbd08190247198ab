// Stand-in for Compose foundation's bring-into-view local rectangle provider (the localRect lambda of
// BringIntoViewResponderNode.bringIntoView), named m6.dg by the code. Nothing is laid out, so no child is attached
// and the rectangle is null, as the real one is for a detached child.
package m6;

public class dg implements aa.a_2 {
    public final Object node;
    public final Object childCoordinates;
    public final Object boundsProvider;

    public dg(Object node, Object childCoordinates, Object boundsProvider) {
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public Object a() {
        return null;
    }
}
