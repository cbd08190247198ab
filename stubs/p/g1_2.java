// Stand-in for Compose foundation's MutatorMutex, named p.g1_2 by the code.
package p;

public class g1_2 {
    public g1_2(Object a0, Object a1) {
    }
}
