// Stand-in for emoji2's TypefaceEmojiRasterizer (the name j4.v_2): c caches the glyph check (bits 0-1: 0 unknown, 1 no
// glyph, 2 has glyph) and the exclusion mark (bit 2); b() is its flatbuffer metadata item.
package j4;

public class v_2 {
    public int c;
    public final MetadataItem item;

    public v_2(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem b() {
        return item;
    }

    public boolean isDefaultEmoji() {
        int offset = item.a(8);
        return offset != 0 && ((java.nio.ByteBuffer) item.g).get(offset + item.d) != 0;
    }
}
