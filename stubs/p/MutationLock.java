// Stand-in for Compose foundation's internals (a mutator mutex and its coroutine blocks), named p.MutationLock by
// the code.
package p;

public class MutationLock {
    public MutationLock() {
    }
}
