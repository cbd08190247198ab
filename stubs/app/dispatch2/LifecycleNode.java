// Stand-in for Compose UI's CompositionLocalConsumerModifierNode, named app.dispatch2.LifecycleNode by the code.
package app.dispatch2;

public interface LifecycleNode {
}
