// Stand-in for kotlin.text.Charsets (under the name ja.a_2).
package ja;

import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {}

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
