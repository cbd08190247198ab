// Stand-in for kotlin.UNINITIALIZED_VALUE (under the name m9.q_2): the marker of a lazy value not yet computed.
package m9;

public final class q_2 {
    private q_2() {}

    public static final q_2 a = new q_2();
}
