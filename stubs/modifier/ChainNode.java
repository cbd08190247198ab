// Stand-in for Compose UI's Modifier.Node (its kind bits, the kinds of it and the nodes after it, the next node),
// named modifier.ChainNode by the code.
package modifier;

public class ChainNode {
    public int kinds;
    public int aggregateKinds;
    public ChainNode child;
}
