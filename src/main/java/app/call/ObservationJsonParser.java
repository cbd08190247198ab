/*
 * Reads JSON tokens from one string by moving a shared index. expect() consumes one required
 * character, readString() decodes a quoted string with JSON escapes, skipLiteral() consumes a
 * fixed word, and skipWhitespace() skips blanks. Each call advances position past what it
 * consumed, so callers must invoke them in the order the tokens appear. Any mismatch throws
 * IllegalArgumentException and leaves position where parsing stopped.
 */
package app.call;

import collections.Arrays2;
import collections.CallMerger;
import expiry.ExpiryCalculator;
import jvm.Intrinsics;
import text.StringNumbers;
import text.StringUtils;
import time.TimeUtils;

import java.util.Set;

// Minimal cursor-based reader for observation JSON text.
public final class ObservationJsonParser {
    /**
     * Space, tab, carriage return and line feed, the four JSON whitespace characters.
     */
    public static final Set WHITESPACE = Arrays2.toSet(new Character[]{' ', '\t', '\r', '\n'});
    /**
     * Index of the next unread character in text; starts at 0.
     */
    public int position;
    public final String text;

    public ObservationJsonParser(String str) {
        this.text = str;
    }

    /**
     * Whitespace is skipped first, so expect('{') accepts "  {". End of input or any other
     * character throws, with position left just after the skipped whitespace.
     */
    public final void expect(char c) {
        skipWhitespace();
        Character character = StringUtils.charAtOrNull(this.text, this.position);
        if (character == null || character.charValue() != c) {
            throw new IllegalArgumentException("Invalid observation JSON");
        }
        this.position++;
    }

    /**
     * Requires str to match at position according to StringNumbers.regionMatches, then advances
     * past it. No whitespace is skipped first, so callers must call skipWhitespace() themselves
     * when blanks may come before the word.
     */
    public final void skipLiteral(String str, Boolean bool) {
        if (!StringNumbers.regionMatches(this.text, str, this.position, false)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.position += str.length();
    }

    public final String readString() {
        // Consumes the opening quote after any leading whitespace.
        expect('\"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (this.position < this.text.length()) {
                int position = this.position;
                this.position = position + 1;
                char charAt = this.text.charAt(position);
                if (charAt == '\"') {
                    break;
                }
                if (charAt != '\\') {
                    // Raw control characters below 32 are rejected; inside the string they must
                    // appear as escapes.
                    if (Intrinsics.compare((int) charAt, 32) >= 0) {
                        sb.append(charAt);
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    // A backslash as the last character of text throws.
                    if (this.position < this.text.length()) {
                        int escapeIndex = this.position;
                        this.position = escapeIndex + 1;
                        charAt = this.text.charAt(escapeIndex);
                        String source = this.text;
                        // Quote, slash and backslash stand for themselves, b f n r t map to their
                        // control characters, and u takes four hex digits; any other escape letter
                        // throws.
                        if (!(charAt == '\"' || charAt == '/' || charAt == '\\')) {
                            if (charAt != 'b') {
                                if (charAt != 'f') {
                                    if (charAt != 'n') {
                                        if (charAt != 'r') {
                                            if (charAt != 't') {
                                                if (charAt != 'u') {
                                                    throw new IllegalArgumentException("Invalid observation escape");
                                                } else if (this.position + 4 <= source.length()) {
                                                    int hexStart = this.position;
                                                    String substring = source.substring(hexStart, hexStart + 4);
                                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                                    int i = 0;
                                                    while (i < substring.length()) {
                                                        char hexChar = substring.charAt(i);
                                                        if ('0' <= hexChar && hexChar < ':') {
                                                            i++;
                                                        } else if ('a' <= hexChar && hexChar < 'g') {
                                                            i++;
                                                        } else if ('A' <= hexChar && hexChar < 'G') {
                                                            i++;
                                                        } else {
                                                            throw new IllegalArgumentException("Failed requirement.");
                                                        }
                                                    }
                                                    // Advances past the hex digits only after all four
                                                    // have passed the check.
                                                    this.position += 4;
                                                    ExpiryCalculator.checkRadix(16);
                                                    charAt = (char) Integer.parseInt(substring, 16);
                                                } else {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                            } else {
                                                charAt = '\t';
                                            }
                                        } else {
                                            charAt = '\r';
                                        }
                                    } else {
                                        charAt = '\n';
                                    }
                                } else {
                                    charAt = 12;
                                }
                            } else {
                                charAt = 8;
                            }
                        }
                        sb.append(charAt);
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            } else {
                throw new IllegalArgumentException("Unterminated observation string");
            }
        }
        String value = sb.toString();
        Intrinsics.checkNotNull(value);
        // The decoded value must also pass TimeUtils.isNotBlank; otherwise readString() throws
        // even for a well-formed string.
        if (TimeUtils.isNotBlank(value)) {
            return value;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final void skipWhitespace() {
        // Stops at the first character that is not in WHITESPACE.
        while (CallMerger.contains((Iterable) WHITESPACE, StringUtils.charAtOrNull(this.text, this.position))) {
            this.position++;
        }
    }
}
