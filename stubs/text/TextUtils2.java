// Stand-in for Compose UI's TextRange (under the name text.TextUtils2); the same as savers.TextUtils2.
package text;

public class TextUtils2 extends savers.TextUtils2 {
    public TextUtils2(long packed) {
        super(packed);
    }
}
