// Stand-in for Compose's vector PathBuilder start (PathBuilder().moveTo(x, y)), named paths.PathStarts by the code.
package paths;

public final class PathStarts {
    private PathStarts() {
    }

    public static ba.PathBuilder startAt(float x, float y) {
        ba.PathBuilder builder = new ba.PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }
}
