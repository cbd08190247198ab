package app.chat2;

import java.text.Normalizer;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import common.SqlText;
import util.DataClasses;

public abstract class MediaAttachments {
    public static final Set forbiddenFileNameChars = n9.l_2.p0(new Character[]{'<', '>', ':', '"', '/', '\\', '|', '?', '*'});
    public static final Set bidiControlChars = n9.l_2.p0(new Character[]{'\u202a', '\u202b', '\u202c', '\u202d', '\u202e', '\u2066',
            '\u2067', '\u2068', '\u2069'});

    public static final String buildMediaKey(AttachmentKind kind, String caption, String fileName) {
        if ((kind != AttachmentKind.IMAGE || fileName != null) && (kind != AttachmentKind.FILE || fileName == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String quotedFileName;
        if (fileName == null || (quotedFileName = JSONObject.quote(fileName)) == null) {
            quotedFileName = "null";
        }
        String quotedCaption = JSONObject.quote(caption);
        String quotedKind = JSONObject.quote(kind.getWireValue());
        return DataClasses.finish(SqlText.startBuilder("exampleapp-media:v2:{\"caption\":", quotedCaption, ",\"file_name\":", quotedFileName, ",\"kind\":"), quotedKind,
                "}");
    }

    public static final MediaMessageMetadata parseMediaMetadata(String key, String mimeType) {
        MediaMessageMetadata result = null;
        if (mimeType != null) {
            String trimmed = ja.h_2.w0(mimeType).toString();
            if (trimmed != null) {
                String type = trimmed.toLowerCase(Locale.ROOT);
                if (key.equals("photo")) {
                    MediaMessageMetadata photo = new MediaMessageMetadata("", null, AttachmentKind.IMAGE, true);
                    if (ja.o_2.Y(type, "image/", false)) {
                        return photo;
                    }
                } else {
                    String fileName = TimelineSupport.decodeFileReference(key);
                    if (fileName != null) {
                        MediaMessageMetadata file = new MediaMessageMetadata("", fileName, AttachmentKind.FILE, true);
                        if (!ja.o_2.Y(type, "image/", false) && !ja.o_2.Y(type, "audio/", false)) {
                            return file;
                        }
                    } else if (ja.o_2.Y(key, "exampleapp-media:v2:", false)) {
                        String json = ja.h_2.n0(key, "exampleapp-media:v2:");
                        Object parsed;
                        try {
                            JSONObject object = new JSONObject(json);
                            o9.g_2 keys = new o9.g_2();
                            Iterator<String> iterator = object.keys();
                            while (iterator.hasNext()) {
                                keys.add(iterator.next());
                            }
                            if (!ba.k_2.b(c8.b_2.k(keys), n9.l_2.p0(new String[]{"caption", "file_name", "kind"}))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String kindValue = object.getString("kind");
                            AttachmentKind kind = AttachmentKind.IMAGE;
                            if (!ba.k_2.b(kindValue, kind.getWireValue())) {
                                kind = AttachmentKind.FILE;
                                if (!ba.k_2.b(kindValue, kind.getWireValue())) {
                                    throw new IllegalStateException("Unknown media metadata kind");
                                }
                            }
                            String caption = normalizeCaption(object.getString("caption"));
                            String storedFileName;
                            if (object.isNull("file_name")) {
                                storedFileName = null;
                            } else {
                                storedFileName = object.getString("file_name");
                            }
                            MediaMessageMetadata metadata;
                            switch (kind) {
                                case IMAGE:
                                    if (storedFileName != null || !ja.o_2.Y(type, "image/", false)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    metadata = new MediaMessageMetadata(caption, null, kind, false);
                                    parsed = metadata;
                                    break;
                                case FILE:
                                    if (ja.o_2.Y(type, "image/", false) || ja.o_2.Y(type, "audio/", false)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (storedFileName == null || !sanitizeFileName(storedFileName).equals(storedFileName)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    metadata = new MediaMessageMetadata(caption, storedFileName, kind, false);
                                    parsed = metadata;
                                    break;
                                default:
                                    throw new b9.p_2();
                            }
                            // The key must be the canonical encoding of the parsed metadata
                            if (!ba.k_2.b(buildMediaKey(metadata.kind, metadata.caption, metadata.fileName), key)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } catch (Throwable e) {
                            parsed = c8.b_2.q(e);
                        }
                        if (!(parsed instanceof kotlin.Result.Failure)) {
                            result = (MediaMessageMetadata) parsed;
                        }
                    }
                }
            }
        }
        return result;
    }

    public static final boolean isMediaKey(String key) {
        return key.equals("photo") || ja.o_2.Y(key, "file:v1:", false) || ja.o_2.Y(key, "exampleapp-media:v2:", false);
    }

    public static final String normalizeCaption(String value) {
        ba.k_2.f(value, "value");
        String string = ja.o_2.W(value, "\r\n", "\n").replace('\r', '\n');
        String normalized = Normalizer.normalize(string, Normalizer.Form.NFC);
        if (normalized.codePointCount(0, normalized.length()) > 1024) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] bytes = normalized.getBytes(ja.a_2.a);
        if (bytes.length > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int n = 0; n < normalized.length(); n++) {
            char c = normalized.charAt(n);
            if (c == '\0' || '\u0001' <= c && c < ' ' && c != '\n' && c != '\t') {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        return normalized;
    }

    public static final String sanitizeFileName(String value) {
        ba.k_2.f(value, "value");
        String afterSlash = ja.h_2.t0(value, '/', value);
        String normalized = Normalizer.normalize(ja.h_2.t0(afterSlash, '\\', afterSlash), Normalizer.Form.NFC);
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < normalized.length(); index++) {
            char c = normalized.charAt(index);
            if (!Character.isISOControl(c) && !bidiControlChars.contains(c) && !forbiddenFileNameChars.contains(c)) {
                builder.append(c);
            }
        }
        String cleaned = ja.h_2.w0(builder.toString()).toString();
        // Keep at most 160 code points and 512 bytes
        StringBuilder truncated = new StringBuilder();
        int offset = 0;
        int byteCount = 0;
        int codePoint;
        for (int count = 0; offset < cleaned.length() && count < 160; count++, offset += Character.charCount(codePoint)) {
            codePoint = cleaned.codePointAt(offset);
            String character = new String(Character.toChars(codePoint));
            byteCount += character.getBytes(ja.a_2.a).length;
            if (byteCount > 512) {
                break;
            }
            truncated.append(character);
        }
        String result = ja.h_2.w0(truncated.toString()).toString();
        if (ja.h_2.k0(result) || result.equals(".") || result.equals("..")) {
            result = null;
        }
        return result == null ? "\u0444\u0430\u0439\u043b" : result;
    }
}
