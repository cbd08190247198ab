// Stand-in for Compose animation's TargetBasedAnimation (converter, spec, initial and target value), named n.x0_2 by
// the code.
package n;

public class x0_2 {
    public x0_2(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
