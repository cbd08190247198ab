/*
 * Encodes 16-bit PCM into Opus, and the constructor chooses the container. The no-argument
 * constructor builds a 16 kHz push-to-talk blob of length-prefixed packets behind a fixed header.
 * The int constructor builds a 48 kHz Ogg Opus stream and writes its two header pages at once.
 * Callers pass 20 ms frames to encode, then call finish once for the bytes, and mode decides how
 * output and pendingPacket are cast.
 */
package app.chat2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import cb.RangesKt;
import ja.Charsets;
import k9.OpusApplication;
import k9.OpusEncoder;
import k9.OpusException;
import k9.OpusSignal;
import n9.ArraysKt;
import ogg.OggPageWriter;
import t4.CloseableKt;

public final class CallRoute {
    public final OpusEncoder opusEncoder;
    /**
     * Holds a ByteArrayOutputStream of length-prefixed packets in mode 0 and an OggPageWriter in
     * mode 1.
     */
    public final Object output;
    // 0: push-to-talk packet container, 1: Ogg Opus voice stream
    public final int mode;
    public int durationSamples;
    /**
     * Set at the start of finish, before its bounds checks, so a finish that throws still leaves
     * the object unusable.
     */
    public boolean finished;
    public final int preSkip;
    public int packetCount;
    /**
     * In mode 0 this is a DataOutputStream over output; in mode 1 it is the last encoded packet,
     * null until the first encode, held back so it can be paged later.
     */
    public Object pendingPacket;

    public CallRoute() {
        this.mode = 0;
        OpusEncoder enc = new OpusEncoder(16000, OpusApplication.OPUS_APPLICATION_VOIP);
        enc.c(16000);
        enc.l = 1;
        k9.l_2 l = enc.a;
        l.j = 0;
        enc.m = 1;
        l.i = 8;
        k9.h_2 h = enc.I;
        h.f = 8;
        enc.f = OpusSignal.OPUS_SIGNAL_VOICE;
        enc.d();
        opusEncoder = enc;
        output = new ByteArrayOutputStream();
        pendingPacket = new DataOutputStream((ByteArrayOutputStream) output);
        int lookAhead = enc.k / 400;
        // Clamped to 1..640 samples, at most 40 ms at 16 kHz; enc.d is added unless the
        // application is RESTRICTED_LOWDELAY, and a computed 0 becomes 1.
        preSkip = RangesKt.coerceIn(enc.b != OpusApplication.OPUS_APPLICATION_RESTRICTED_LOWDELAY ? lookAhead + enc.d : lookAhead, 1, 640);
    }

    public CallRoute(int streamSerial) {
        mode = 1;
        OpusEncoder enc = new OpusEncoder(48000, OpusApplication.OPUS_APPLICATION_VOIP);
        enc.c(32000);
        enc.l = 1;
        k9.l_2 l = enc.a;
        l.j = 0;
        enc.m = 1;
        l.i = 8;
        k9.h_2 h = enc.I;
        h.f = 8;
        enc.f = OpusSignal.OPUS_SIGNAL_VOICE;
        enc.d();
        opusEncoder = enc;
        output = new OggPageWriter(streamSerial);
        int lookAhead = enc.k / 400;
        // Same derivation clamped to 1..3840, at most 80 ms at 48 kHz, which fits the two pre-skip
        // bytes below.
        preSkip = RangesKt.coerceIn(enc.b != OpusApplication.OPUS_APPLICATION_RESTRICTED_LOWDELAY ? lookAhead + enc.d : lookAhead, 1, 3840);
        // OpusHead identification header
        byte[] head = new byte[19];
        byte[] magic = "OpusHead".getBytes(Charsets.b);
        ArraysKt.W(magic, head, 0, 0, 0, 14);
        // After the 8-byte magic come version 1, one channel, a little-endian 16-bit pre-skip,
        // input rate 48000, zero output gain and mapping family 0, 19 bytes in all.
        head[8] = 1;
        head[9] = 1;
        head[10] = (byte) preSkip;
        head[11] = (byte) (preSkip >>> 8);
        MediaPayloadUtils.writeLeInt(head, 12, 48000);
        head[16] = (byte) 0;
        head[17] = (byte) 0;
        head[18] = (byte) 0;
        OggPageWriter w = (OggPageWriter) output;
        w.writePage(2, 0L, head);
        // OpusTags comment header carrying only the vendor string
        byte[] vendor = "SampleApp voice.opus_ogg.v1".getBytes(Charsets.a);
        // The 16 extra bytes hold the 8-byte magic, the vendor length and a trailing user-comment
        // count of zero.
        byte[] tags = new byte[vendor.length + 16];
        byte[] tagsMagic = "OpusTags".getBytes(Charsets.b);
        ArraysKt.W(tagsMagic, tags, 0, 0, 0, 14);
        MediaPayloadUtils.writeLeInt(tags, 8, vendor.length);
        ArraysKt.W(vendor, tags, 12, 0, 0, 12);
        MediaPayloadUtils.writeLeInt(tags, vendor.length + 12, 0);
        w.writePage(0, 0L, tags);
    }

    public final void encode(short[] samples, int count) throws IOException, OpusException {
        switch (mode) {
            case 0:
                if (finished) throw new IllegalStateException("PTT encoder is finished");
                // Frames must be exactly 320 samples (20 ms at 16 kHz); count, 1 to 320, says how
                // many are real, so a short last frame arrives padded.
                if (samples.length != 320 || 1 > count || count >= 321) throw new IllegalArgumentException("Failed requirement.");
                // 2,880,000 samples is 180 s at 16 kHz, checked before encoding so a rejected
                // frame changes no state.
                if (durationSamples + count > 2880000) throw new IllegalArgumentException("Failed requirement.");
                writePttFrame(samples);
                durationSamples += count;
                break;
            default:
                if (finished) throw new IllegalStateException("Voice encoder is finished");
                if (samples.length != 960 || 1 > count || count >= 961) throw new IllegalArgumentException("Failed requirement.");
                // 28,800,000 samples caps the stream at 600 s.
                if (durationSamples + count > 28800000) throw new IllegalArgumentException("Voice duration exceeds bound");
                // The previous packet is written only now, so the last one can carry the end-of-stream flag
                byte[] pending = (byte[]) pendingPacket;
                if (pending != null) {
                    OggPageWriter w = (OggPageWriter) output;
                    // durationSamples already includes the pending packet's count but not this
                    // frame's, so the granule is that packet's end sample plus preSkip.
                    w.writePage(0, durationSamples + preSkip, pending);
                }
                byte[] packet = new byte[320];
                int len = opusEncoder.a(samples, 960, packet);
                if (1 > len || len >= 321) throw new IllegalArgumentException("Invalid Opus packet length");
                byte[] pkt = Arrays.copyOf(packet, len);
                pendingPacket = pkt;
                durationSamples += count;
                packetCount++;
                if (packetCount > 30000) throw new IllegalArgumentException("Failed requirement.");
                break;
        }
    }

    public void writePttFrame(short[] samples) throws IOException, OpusException {
        DataOutputStream dos = (DataOutputStream) pendingPacket;
        // Allows 9000 full frames, the 180 s bound, plus the silent frame finish appends.
        if (packetCount >= 9001) throw new IllegalArgumentException("Failed requirement.");
        byte[] packet = new byte[320];
        int len = opusEncoder.a(samples, 320, packet);
        if (1 > len || len >= 321) throw new IllegalArgumentException("Failed requirement.");
        // Each packet is stored as a big-endian 16-bit length, 1..320, then its bytes.
        dos.writeShort(len);
        dos.write(packet, 0, len);
        packetCount++;
    }

    public final byte[] finish() {
        try {
            switch (mode) {
                case 0:
                    ByteArrayOutputStream out = (ByteArrayOutputStream) output;
                    if (finished) throw new IllegalStateException("PTT encoder is finished");
                    finished = true;
                    if (320 > durationSamples || durationSamples >= 2880001) throw new IllegalArgumentException("Failed requirement.");
                    // The silent closing frame adds to packetCount but not to durationSamples.
                    writePttFrame(new short[320]);
                    ((DataOutputStream) pendingPacket).flush();
                    int size = out.size();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(size + 24);
                    DataOutputStream dos = new DataOutputStream(byteArrayOutputStream);
                    // Container header followed by the length-prefixed packets
                    try {
                        // Int and short fields are big-endian; the packet count includes the
                        // closing silent frame.
                        dos.write(MediaPayloadUtils.pttMagic);
                        dos.writeByte(1);
                        dos.writeByte(0);
                        dos.writeInt(16000);
                        dos.writeShort(320);
                        dos.writeShort(preSkip);
                        dos.writeInt(durationSamples);
                        dos.writeInt(packetCount);
                        out.writeTo(dos);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(dos, th);
                        }
                    }
                    dos.close();
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    if (bytes.length > 491520) throw new IllegalArgumentException("PTT plaintext exceeds bound");
                    return bytes;
                default:
                    OggPageWriter w = (OggPageWriter) output;
                    if (finished) throw new IllegalStateException("Voice encoder is finished");
                    finished = true;
                    // At least 48000 samples, one second, of real input is required.
                    if (48000 > durationSamples || durationSamples >= 28800001) throw new IllegalArgumentException("Voice duration is outside bounds");
                    byte[] pending = (byte[]) pendingPacket;
                    int ps = preSkip;
                    if (pending != null) {
                        w.writePage(0, durationSamples + ps, pending);
                    }
                    // A silent frame closes the stream with the end-of-stream flag
                    byte[] eos = new byte[320];
                    byte[] trimmed = Arrays.copyOf(eos, opusEncoder.a(new short[960], 960, eos));
                    // Flag 4 marks end of stream; reusing the last real packet's granule tells
                    // decoders the silent frame adds no output samples.
                    w.writePage(4, durationSamples + ps, trimmed);
                    byte[] oggBytes = ((ByteArrayOutputStream) w.stream).toByteArray();
                    if (oggBytes.length > 4194304) throw new IllegalArgumentException("Ogg Opus plaintext exceeds bound");
                    return oggBytes;
            }
        } catch (Throwable th2) {
            // Lets checked IOException and OpusException leave finish unwrapped.
            throw rethrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the same throwable propagates; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
