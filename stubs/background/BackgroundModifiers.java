// Stand-in for Compose foundation's background and related modifier functions under the name
// background.BackgroundModifiers (the same as p.BackgroundModifiers, whose functions it inherits).
package background;

public class BackgroundModifiers extends p.BackgroundModifiers {
}
