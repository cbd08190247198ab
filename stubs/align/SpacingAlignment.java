// Stand-in for the horizontal alignment that Compose foundation's Arrangement.spacedBy(space, alignment) takes, named
// align.SpacingAlignment by the code. Nothing is laid out.
package align;

public class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }
}
