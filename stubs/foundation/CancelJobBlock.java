// Stand-in for Compose foundation's internals (a mutator mutex and its coroutine blocks), named
// foundation.CancelJobBlock by the code.
package foundation;

public class CancelJobBlock {
    public CancelJobBlock(Object a0, Object a1, Object a2, Object a3) {
    }
}
