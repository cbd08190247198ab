// Stand-in for Compose UI's ObserverModifierNode, named app.dispatch2.ObserverNode by the code.
package app.dispatch2;

public interface ObserverNode {
}
