// Stand-in for AndroidX tracing's section depth counter, named tracing.TraceTags by the code.
package tracing;

public final class TraceTags {
    public static int level;

    private TraceTags() {}
}
