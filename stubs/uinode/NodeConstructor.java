// Stand-in for a Compose UI node operation (ComposeUiNode.Constructor or one of its setters), named uinode.NodeConstructor by the code.
package uinode;

public interface NodeConstructor {
}
