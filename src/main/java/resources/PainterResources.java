package resources;

import java.util.Map;

/**
 * Helpers merged under one name: the copy icon (Icons.Filled.ContentCopy, built once), reads of
 * WebRTC stats members by key, and the coroutine context sum.
 */
public final class PainterResources {
    private static vector.ImageVector copyIcon;

    private PainterResources() {
    }

    public static vector.ImageVector copyIcon() {
        if (copyIcon == null) copyIcon = new z1.f_2("Filled.ContentCopy");
        return copyIcon;
    }

    /** The member as text, or null when it is missing or not text. */
    public static String stringValue(String key, Map<String, Object> members) {
        Object value = members.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The member as a whole number; 0 when it is missing or not a number. */
    public static long longValue(String key, Map<String, Object> members) {
        Object value = members.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** The member as a decimal number, or null when it is missing or not a number. */
    public static Double doubleValue(String key, Map<String, Object> members) {
        Object value = members.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    /** Whether a stream's stats describe audio (kind or mediaType "audio"). */
    public static boolean isAudio(Map<String, Object> members) {
        return "audio".equals(stringValue("kind", members)) || "audio".equals(stringValue("mediaType", members));
    }

    /** context + element. */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
