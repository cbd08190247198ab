// Stand-in for Compose animation's TwoWayConverter (a value to an animation vector and back), named n.a0_2 by the
// code; nothing animates, so it is kept only for what it names.
package n;

public class a0_2 {
    public final String name;

    public a0_2(String name) {
        this.name = name;
    }

    public a0_2() {
        this("");
    }
}
