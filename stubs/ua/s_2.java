// Stand-in for OkHttp's okhttp3.MediaType (under the name ua.s_2).
package ua;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class s_2 {
    /** The type/subtype pattern. */
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    private static final Pattern CHARSET = Pattern.compile(";\\s*charset\\s*=\\s*\"?([^\\s;\"]+)\"?", Pattern.CASE_INSENSITIVE);

    private final String mediaType;
    private final String charset;

    private s_2(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    /** MediaType.get: parses "type/subtype; charset=...". */
    public static s_2 parse(String text) {
        Matcher typeMatcher = c.matcher(text.trim());
        if (!typeMatcher.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        Matcher charsetMatcher = CHARSET.matcher(text);
        return new s_2(text, charsetMatcher.find() ? charsetMatcher.group(1).toLowerCase(Locale.US) : null);
    }

    /** charset(defaultValue): the declared charset, or the default when none is declared or it is unknown. */
    public Charset a(Charset defaultValue) {
        try {
            return charset == null ? defaultValue : Charset.forName(charset);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
