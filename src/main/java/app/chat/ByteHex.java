package app.chat;

import kotlin.jvm.functions.Function1;

/** A byte as two lowercase hex digits (kind 15, as a digest is hex-encoded). */
public final class ByteHex implements Function1<Byte, CharSequence> {
    public final int kind;

    public ByteHex(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value & 0xff);
    }
}
