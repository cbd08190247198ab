package app.chat2;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes 20 ms frames of mono 16-bit audio with Opus and packs the clip when it is finished.
 * The frame buffer's length gives the rate: 320 samples is push-to-talk at 16 kHz, packed as
 * ptt.opus_packet.v1; 960 samples is a voice message at 48 kHz, packed as voice.opus_ogg.v1
 * (Ogg Opus, one packet a page, under the given stream serial). A short last frame counts only
 * its real samples; silence frames are added at the end so the packets cover pre-skip and all
 * samples. The packing is the one AppUtils.parsePttPayload and parseVoiceOggOpus read.
 */
public final class OpusVoiceEncoder {
    private static final String VOICE_VENDOR = "SampleApp voice.opus_ogg.v1";

    private final int serial;
    private final List<byte[]> packets = new ArrayList<>();
    private OpusEncoder encoder;
    private int frameSize;
    private int sampleRate;
    private int preSkip;
    private long samples;

    public OpusVoiceEncoder(int serial) {
        this.serial = serial;
    }

    /** Encodes one frame; count is the number of real samples in it (the rest is silence). */
    public final void encode(short[] frame, int count) {
        try {
            if (encoder == null) {
                frameSize = frame.length;
                sampleRate = frameSize * 50;
                encoder = new OpusEncoder(sampleRate, 1, OpusApplication.OPUS_APPLICATION_VOIP);
                // Constant bitrate keeps the average under both formats' bounds.
                encoder.setUseVBR(false);
                encoder.setBitrate(sampleRate == 16000 ? 16000 : 24000);
                preSkip = Math.max(1, encoder.getLookahead());
            }
            short[] pcm = frame;
            if (count < frameSize) {
                pcm = new short[frameSize];
                System.arraycopy(frame, 0, pcm, 0, count);
            }
            byte[] out = new byte[320];
            int length = encoder.encode(pcm, 0, frameSize, out, 0, out.length);
            byte[] packet = new byte[length];
            System.arraycopy(out, 0, packet, 0, length);
            packets.add(packet);
            samples += count;
        } catch (io.github.jaredmdobson.concentus.OpusException e) {
            throw new IllegalStateException("Opus encoding failed", e);
        }
    }

    /** The packed clip: a PTT payload at 16 kHz, an Ogg Opus stream at 48 kHz. */
    public final byte[] finish() {
        if (encoder == null) {
            throw new IllegalStateException("Nothing was recorded");
        }
        short[] silence = new short[frameSize];
        long encodedSamples = samples;
        while ((long) packets.size() * frameSize < preSkip + encodedSamples || packets.size() < 2) {
            encode(silence, 0);
        }
        try {
            return sampleRate == 16000 ? pttPayload() : oggStream();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] pttPayload() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(AppUtils.INSTANCE.getPttMagic());
        out.writeByte(1);
        out.writeByte(0);
        out.writeInt(16000);
        out.writeShort(320);
        out.writeShort(preSkip);
        out.writeInt((int) samples);
        out.writeInt(packets.size());
        for (byte[] packet : packets) {
            out.writeShort(packet.length);
            out.write(packet);
        }
        out.flush();
        return bytes.toByteArray();
    }

    private byte[] oggStream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = new byte[19];
        System.arraycopy("OpusHead".getBytes(StandardCharsets.US_ASCII), 0, head, 0, 8);
        head[8] = 1;
        head[9] = 1;
        putLe(head, 10, preSkip, 2);
        putLe(head, 12, 48000, 4);
        int sequence = 0;
        writePage(out, 2, 0L, sequence++, head);
        byte[] vendor = VOICE_VENDOR.getBytes(StandardCharsets.UTF_8);
        byte[] tags = new byte[16 + vendor.length];
        System.arraycopy("OpusTags".getBytes(StandardCharsets.US_ASCII), 0, tags, 0, 8);
        putLe(tags, 8, vendor.length, 4);
        System.arraycopy(vendor, 0, tags, 12, vendor.length);
        writePage(out, 0, 0L, sequence++, tags);
        long end = preSkip + samples;
        for (int i = 0; i < packets.size(); i++) {
            boolean last = i == packets.size() - 1;
            long granule = last ? end : Math.min((long) (i + 1) * frameSize, end);
            writePage(out, last ? 4 : 0, granule, sequence++, packets.get(i));
        }
        return out.toByteArray();
    }

    private void writePage(ByteArrayOutputStream out, int flags, long granule, int sequence, byte[] packet) {
        int lacingCount = packet.length / 255 + 1;
        byte[] page = new byte[27 + lacingCount + packet.length];
        System.arraycopy("OggS".getBytes(StandardCharsets.US_ASCII), 0, page, 0, 4);
        page[5] = (byte) flags;
        putLe(page, 6, granule, 8);
        putLe(page, 14, serial, 4);
        putLe(page, 18, sequence, 4);
        page[26] = (byte) lacingCount;
        for (int i = 0; i < lacingCount; i++) {
            page[27 + i] = (byte) (i < lacingCount - 1 ? 255 : packet.length % 255);
        }
        System.arraycopy(packet, 0, page, 27 + lacingCount, packet.length);
        putLe(page, 22, AppUtils.INSTANCE.computeCrc(page), 4);
        out.write(page, 0, page.length);
    }

    private static void putLe(byte[] target, int offset, long value, int size) {
        for (int i = 0; i < size; i++) {
            target[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
