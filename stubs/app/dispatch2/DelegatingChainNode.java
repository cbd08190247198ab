// Stand-in for Compose UI's DelegatingNode (its first delegate), as app.dispatch2.MultiRoleHolder names it.
package app.dispatch2;

public class DelegatingChainNode extends modifier.ChainNode {
    public modifier.ChainNode delegate;
}
