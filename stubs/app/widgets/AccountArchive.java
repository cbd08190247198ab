// Stand-in for a Compose node holding an animated horizontal offset (null until an animation is set), named app.widgets.AccountArchive by the code.
package app.widgets;

public class AccountArchive {
    public app.flow.bound.Animatable offset;
}
