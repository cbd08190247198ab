// Stand-in for a Compose UI node operation (ComposeUiNode.Constructor or one of its setters), named nodes.Applier by the code.
package nodes;

public interface Applier {
}
