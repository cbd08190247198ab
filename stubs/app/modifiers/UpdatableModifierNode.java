// Stand-in for a Compose UI modifier node that is updated in place, named app.modifiers.UpdatableModifierNode by the code.
package app.modifiers;

public interface UpdatableModifierNode {
    void update();
}
