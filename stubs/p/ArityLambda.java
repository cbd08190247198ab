// Stand-in for Compose foundation's internals (a mutator mutex and its coroutine blocks), named p.ArityLambda by the
// code.
package p;

public class ArityLambda {
    public ArityLambda(Object a0) {
    }
}
