/*
 * Writes objects in protobuf wire format to the stream held in field a. The public calls a, d and
 * e enter f, b or c with zero-skipping on. f dispatches on the value's runtime type, b and c write
 * integers in the encoding named by the field's annotation, g frames nested messages with a byte
 * length, and i and j write varints. Field a is swapped during g's measuring pass and restored
 * afterwards, and the single value context e is reset before each value encoder runs.
 */
package n8;

import d1.n_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.strings.h0_2;

public final class g_2 implements k8.e_2 {
    public static final Charset f = Charset.forName("UTF-8");
    public static final k8.c_2 g;
    public static final k8.c_2 h;
    public static final m8.a_2 i;
    /**
     * One value context is reused for every value encoder, so its fields are reset before each
     * use.
     */
    public final i_2 e = new i_2(this);
    /**
     * Current sink; g points it at a counter while measuring and then restores it.
     */
    public OutputStream a;
    /**
     * Object encoders keyed by exact class; each value they encode is written as a length-prefixed
     * nested message.
     */
    public final HashMap b;
    public final HashMap c;
    public final k8.d_2 d;

    static {
        // Descriptors for the key (tag 1) and value (tag 2) of map entries.
        n_2 keyBuilder = n_2.d();
        keyBuilder.a = 1;
        HashMap keyProperties = h0_2.l(e_2.class, keyBuilder.c());
        g = new k8.c_2("key", h0_2.m(keyProperties));
        n_2 valueBuilder = n_2.d();
        valueBuilder.a = 2;
        HashMap valueProperties = h0_2.l(e_2.class, valueBuilder.c());
        h = new k8.c_2("value", h0_2.m(valueProperties));
        // Encoder passed to g for each map entry.
        i = new m8.a_2(1);
    }

    public g_2(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, k8.d_2 fallbackEncoder) {
        this.a = output;
        this.b = objectEncoders;
        this.c = valueEncoders;
        this.d = fallbackEncoder;
    }

    /**
     * Returns the tag of the field's e_2 annotation and throws k8.b_2 if the descriptor lacks one;
     * it assumes the annotation is an a_2.
     */
    public static int h(k8.c_2 descriptor) {
        e_2 protobuf = (e_2) descriptor.b.get(e_2.class);
        if (protobuf == null) {
            throw new k8.b_2("Field has no @Protobuf config");
        }
        return ((a_2) protobuf).a;
    }

    @Override
    public final k8.e_2 a(k8.c_2 descriptor, Object value) throws IOException {
        f(descriptor, value, true);
        return this;
    }

    public final void b(k8.c_2 descriptor, int value, boolean skipDefault) throws IOException {
        // Zero is omitted when skipDefault is set, so an unset field and 0 look the same on the
        // wire.
        if (skipDefault && value == 0) {
            return;
        }
        e_2 protobuf = (e_2) descriptor.b.get(e_2.class);
        if (protobuf == null) {
            throw new k8.b_2("Field has no @Protobuf config");
        }
        a_2 config = (a_2) protobuf;
        int tag = config.a;
        // The key byte is tag << 3 plus the wire type: tag 3 gives 24 for a varint and 29 for
        // fixed32.
        switch (f_2.$SwitchMap$n8$d_2[config.b.ordinal()]) {
            case 1:
                i(tag << 3);
                // Negative ints are written as their 32 unsigned bits, so -1 takes five bytes: ff
                // ff ff ff 0f.
                i(value);
                return;
            case 2:
                i(tag << 3);
                // Zigzag maps small magnitudes to small codes: 0 to 0, -1 to 1, 1 to 2, -2 to 3.
                i((value << 1) ^ (value >> 31));
                return;
            case 3:
                i((tag << 3) | 5);
                this.a.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            default:
                break;
        }
    }

    public final void c(k8.c_2 descriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        e_2 protobuf = (e_2) descriptor.b.get(e_2.class);
        if (protobuf == null) {
            throw new k8.b_2("Field has no @Protobuf config");
        }
        a_2 config = (a_2) protobuf;
        int tag = config.a;
        switch (f_2.$SwitchMap$n8$d_2[config.b.ordinal()]) {
            case 1:
                i(tag << 3);
                // Negative longs take ten bytes, since j shifts unsigned until the high bits are
                // clear.
                j(value);
                return;
            case 2:
                i(tag << 3);
                j((value >> 63) ^ (value << 1));
                return;
            case 3:
                // Wire type 1 is fixed64; the key for tag 2 is 17, followed by eight little-endian
                // bytes.
                i((tag << 3) | 1);
                this.a.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            default:
                break;
        }
    }

    @Override
    public final k8.e_2 d(k8.c_2 descriptor, long value) throws IOException {
        c(descriptor, value, true);
        return this;
    }

    @Override
    public final k8.e_2 e(k8.c_2 descriptor, int value) throws IOException {
        b(descriptor, value, true);
        return this;
    }

    public final void f(k8.c_2 descriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (skipDefault && sequence.length() == 0) {
                return;
            }
            // The length is the UTF-8 byte count, not the char count: "hi" on tag 1 writes 0a 02
            // 68 69.
            i((h(descriptor) << 3) | 2);
            byte[] bytes = sequence.toString().getBytes(f);
            i(bytes.length);
            this.a.write(bytes);
            return;
        }
        // Each element is written as its own repeated field under the same tag, with skipDefault
        // off so zeros and empty strings are kept; an empty collection writes nothing.
        if (value instanceof Collection) {
            Iterator iterator = ((Collection) value).iterator();
            while (iterator.hasNext()) {
                f(descriptor, iterator.next(), false);
            }
            return;
        }
        // Each entry becomes a nested message built by encoder i under this field's tag.
        if (value instanceof Map) {
            Iterator entries = ((Map) value).entrySet().iterator();
            while (entries.hasNext()) {
                g(i, descriptor, (Map.Entry) entries.next(), false);
            }
            return;
        }
        // Double and Float are tested before Number so they are not cut down to longValue.
        if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            i((h(descriptor) << 3) | 1);
            this.a.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            i((h(descriptor) << 3) | 5);
            this.a.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Remaining Number types, such as Integer and Long, go through c as longs, so a negative
        // Integer takes ten bytes.
        if (value instanceof Number) {
            c(descriptor, ((Number) value).longValue(), skipDefault);
            return;
        }
        if (value instanceof Boolean) {
            b(descriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        // Registered encoders are looked up by exact class before the c_2 and Enum checks, so a
        // registration overrides ordinal or c_2.a() handling; subclasses of a registered class are
        // not matched.
        if (!(value instanceof byte[])) {
            k8.d_2 objectEncoder = (k8.d_2) this.b.get(value.getClass());
            if (objectEncoder != null) {
                g(objectEncoder, descriptor, value, skipDefault);
                return;
            }
            k8.a_2 valueEncoder = (k8.f_2) this.c.get(value.getClass());
            if (valueEncoder != null) {
                // The shared context is reset so it accepts one value, for this field, with this
                // call's skipDefault.
                i_2 valueContext = this.e;
                valueContext.a = false;
                valueContext.c = descriptor;
                valueContext.b = skipDefault;
                valueEncoder.a(value, valueContext);
                return;
            }
            // c_2 values and enums always skip zero, even inside a collection where skipDefault is
            // false.
            if (value instanceof c_2) {
                b(descriptor, ((c_2) value).a(), true);
                return;
            } else if (value instanceof Enum) {
                b(descriptor, ((Enum) value).ordinal(), true);
                return;
            } else {
                g(this.d, descriptor, value, skipDefault);
                return;
            }
        }
        byte[] bytes = (byte[]) value;
        if (skipDefault && bytes.length == 0) {
            return;
        }
        i((h(descriptor) << 3) | 2);
        i(bytes.length);
        this.a.write(bytes);
    }

    // Encodes once into a counting stream to learn the length, then writes the length-prefixed message.
    public final void g(k8.d_2 encoder, k8.c_2 descriptor, Object value, boolean skipDefault) throws IOException {
        b_2 counter = new b_2();
        counter.d = 0L;
        long length;
        try {
            OutputStream previous = this.a;
            this.a = counter;
            try {
                encoder.a(value, this);
            } finally {
                this.a = previous;
            }
            length = counter.d;
        } catch (Throwable th) {
            try {
                counter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        counter.close();
        // An empty nested message is dropped when skipDefault is set.
        if (skipDefault && length == 0L) {
            return;
        }
        i((h(descriptor) << 3) | 2);
        j(length);
        // The encoder runs twice, so it must write the same bytes each time; since every nesting
        // level also measures, a message n levels deep is encoded 2^n times.
        encoder.a(value, this);
    }

    // Writes an unsigned base-128 varint.
    public final void i(int value) throws IOException {
        // Seven bits per byte, low group first, with the high bit set on all but the last: 300
        // becomes ac 02, and 0 to 127 take one byte.
        while ((value & ~0x7f) != 0) {
            this.a.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        this.a.write(value & 0x7f);
    }

    /**
     * Long form of i; the unsigned shift makes any negative value take ten bytes.
     */
    public final void j(long value) throws IOException {
        while ((~0x7fL & value) != 0L) {
            this.a.write((((int) value) & 0x7f) | 0x80);
            value >>>= 7;
        }
        this.a.write(((int) value) & 0x7f);
    }
}
