// Stand-in for a Compose UI node operation (ComposeUiNode.Constructor or one of its setters), named node.NodeSetter by the code.
package node;

public interface NodeSetter {
}
