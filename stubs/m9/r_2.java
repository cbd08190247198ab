// Stand-in for kotlin.Unit (under the name m9.r_2): holds the one real kotlin.Unit value.
package m9;

public final class r_2 {
    private r_2() {}
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
