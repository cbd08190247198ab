// Stand-in for kotlinx.coroutines.channels.ChannelResult (under the name na.l_2; getOrNull as a). The results here are
// the plain values or null (see na.e_2.f).
package na;

public final class l_2 {
    private l_2() {}

    public static Object a(Object result) {
        return result;
    }
}
