// Stand-in for a library preference attribute named p8.i_2 by the code (only app.chat2.RoomMutation 22 names it): d is
// its key, an opaque token, and d(preferences, value) its own handling of a value written under that key, which adds
// nothing here.
package p8;

public final class i_2 {
    public static final Object d = new Object();

    private i_2() {
    }

    public static void d(i4.b_2 preferences, String value) {
    }
}
