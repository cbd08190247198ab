package ogg;

import java.io.ByteArrayOutputStream;

/**
 * Writes an Ogg stream into memory, one packet per page. The header type is 2 for the first page
 * of the stream, 4 for the last and 0 otherwise; the granule position is the sample count at the
 * end of the packet.
 */
public final class OggPageWriter {
    private static final int[] CRC_TABLE = new int[256];

    static {
        // Ogg uses CRC-32 with polynomial 0x04c11db7, unreflected, initial value 0.
        for (int i = 0; i < 256; i++) {
            int r = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                r = (r & 0x80000000) != 0 ? (r << 1) ^ 0x04c11db7 : r << 1;
            }
            CRC_TABLE[i] = r;
        }
    }

    public final ByteArrayOutputStream stream = new ByteArrayOutputStream();
    private final int serial;
    private int sequence;

    public OggPageWriter(int serial) {
        this.serial = serial;
    }

    public void writePage(int headerType, long granulePosition, byte[] packet) {
        // A packet is laced in 255-byte segments and ends with a segment shorter than 255, so a
        // packet of exactly 255 bytes takes a second, empty segment.
        int segments = packet.length / 255 + 1;
        if (segments > 255) {
            throw new IllegalArgumentException("Packet too large for one Ogg page");
        }
        byte[] page = new byte[27 + segments + packet.length];
        page[0] = 'O';
        page[1] = 'g';
        page[2] = 'g';
        page[3] = 'S';
        page[4] = 0;
        page[5] = (byte) headerType;
        writeLe(page, 6, granulePosition, 8);
        writeLe(page, 14, serial, 4);
        writeLe(page, 18, sequence++, 4);
        page[26] = (byte) segments;
        int remaining = packet.length;
        for (int i = 0; i < segments; i++) {
            page[27 + i] = (byte) Math.min(255, remaining);
            remaining -= 255;
        }
        System.arraycopy(packet, 0, page, 27 + segments, packet.length);
        int crc = 0;
        for (byte b : page) {
            crc = (crc << 8) ^ CRC_TABLE[((crc >>> 24) ^ b) & 0xff];
        }
        writeLe(page, 22, crc, 4);
        stream.write(page, 0, page.length);
    }

    private static void writeLe(byte[] target, int offset, long value, int length) {
        for (int i = 0; i < length; i++) {
            target[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
