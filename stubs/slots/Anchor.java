// Stand-in for Compose runtime's slot table Anchor: a group's place that survives moves.
package slots;

public class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
