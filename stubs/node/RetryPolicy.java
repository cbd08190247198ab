// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.RetryPolicy by the code.
package node;

public interface RetryPolicy {
    /** Brings the child into view; suspends until done. */
    Object fetch(node.FetchResult child, suppliers.ValueSupplier bounds, suspension.ContinuationImpl continuation);
}
