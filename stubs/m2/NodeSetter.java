// Stand-in for a Compose UI node operation (ComposeUiNode.Constructor or one of its setters), named m2.NodeSetter by the code.
package m2;

public interface NodeSetter {
}
