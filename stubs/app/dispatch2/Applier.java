// Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor), named app.dispatch2.Applier by the code.
package app.dispatch2;

public interface Applier {
}
