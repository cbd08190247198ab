package app.chat3;

import java.util.Objects;

/**
 * A link found in a message's text: the range it covers (start inclusive, end exclusive, after
 * trailing punctuation is trimmed) and the address it opens, with "https://" added when the text
 * had no scheme.
 */
public final class MessageLinkRange {
    public final int start;
    public final int end;
    public final String url;

    public MessageLinkRange(int start, int end, String url) {
        this.start = start;
        this.end = end;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageLinkRange)) {
            return false;
        }
        MessageLinkRange range = (MessageLinkRange) other;
        return start == range.start && end == range.end && Objects.equals(url, range.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, url);
    }

    @Override
    public String toString() {
        return "MessageLinkRange(start=" + start + ", end=" + end + ", url=" + url + ")";
    }
}
