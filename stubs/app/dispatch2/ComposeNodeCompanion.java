// Stand-in for Compose UI's ComposeUiNode.Companion, named app.dispatch2.ComposeNodeCompanion by the code.
package app.dispatch2;

public class ComposeNodeCompanion {
    public static final ComposeNodeCompanion Companion = new ComposeNodeCompanion();
}
