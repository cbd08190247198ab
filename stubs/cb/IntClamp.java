// Stand-in for kotlin.ranges.RangesKt merged under the name cb.IntClamp (coerceIn, until, readBytes, Channel) and WorkManager's Data size check (checkSize);
// the app's own helpers and icons under this name are added by their owners.
package cb;

public final class IntClamp {
    private IntClamp() {}

    public static float j(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Comparable coerceIn(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Compose lerp(start, stop, fraction) */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** until(to) */
    public static ga.IntRange X(int from, int to) {
        return new ga.IntRange(from, to - 1);
    }

    public static byte[] N(java.io.InputStream stream, int limit, long expectedSize) throws java.io.IOException {
        return l_2.N(stream, limit, expectedSize);
    }

    /** WorkManager's Data.toByteArrayInternalV1 check: data over 10240 bytes when serialized is refused. */
    public static byte[] checkSize(androidx.work.Data data) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            java.util.Map<String, Object> values = data.getKeyValueMap();
            out.writeInt(values.size());
            for (java.util.Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray: ", e);
        }
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return bytes.toByteArray();
    }

    /** Channel(capacity) with the defaults that mask marks. */
    public static na.EventChannel a(int capacity, int mask, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return new na.EventChannel(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement));
    }

    /** Icons.Filled.Call */
    public static z1.f_2 callIcon() {
        return new z1.f_2("Call");
    }

    /**
     * The app's own helper merged under this name (RecoveryPreferences.recordEvent): the stored location diagnostic
     * events with event appended, dropping those whose occurredAtMs is more than a day before now and keeping the
     * newest 200. The events are read through their public occurredAtMs field, since this file cannot name the app's
     * event class.
     */
    public static java.util.List f(java.util.List events, Object event, long now) {
        java.util.ArrayList<Object> kept = new java.util.ArrayList<>(events.size() + 1);
        for (Object item : events) {
            if (eventTime(item, now) >= now - 24L * 60 * 60 * 1000) {
                kept.add(item);
            }
        }
        kept.add(event);
        return kept.size() > 200 ? new java.util.ArrayList<>(kept.subList(kept.size() - 200, kept.size())) : kept;
    }

    private static long eventTime(Object event, long fallback) {
        try {
            return event.getClass().getField("occurredAtMs").getLong(event);
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }

    /** Icons.Filled.Memory */
    public static z1.f_2 getMemoryIcon() {
        return new z1.f_2("Memory");
    }
}
