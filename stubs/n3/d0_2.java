// Stand-in for Compose UI's PopupLayout (under the name n3.d0_2): it keeps its position provider; r() updates the
// position, which needs no work here since nothing is laid out.
package n3;

public class d0_2 {
    private i0_2 positionProvider;

    public void setPositionProvider(i0_2 provider) {
        this.positionProvider = provider;
    }

    public i0_2 getPositionProvider() {
        return positionProvider;
    }

    /** updatePosition() */
    public void r() {
    }
}
