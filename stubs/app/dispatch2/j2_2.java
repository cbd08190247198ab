// Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction, named app.dispatch2.j2_2 by the code.
package app.dispatch2;

public enum j2_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
