// Stand-in for a class merged under the name x8.u_2 that the code only reads by field: DataStore's SimpleActor
// (f its message channel), EmojiCompat's metadata repository and similar holders. e and f hold what they are given.
package x8;

public class u_2 {
    public Object e;
    public Object f;

    public u_2() {
    }

    public u_2(Object e, Object f) {
        this.e = e;
        this.f = f;
    }

    /** As a provider (datatransport's dependency provider): the value it holds in e. */
    public Object get() {
        return e;
    }
}
