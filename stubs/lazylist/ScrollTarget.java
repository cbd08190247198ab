// Stand-in for Compose foundation's scroll scope of a scrollable list (a ScrollScope), named lazylist.ScrollTarget by the code.
package lazylist;

public interface ScrollTarget extends app.motion.ScrollDecay {
}
