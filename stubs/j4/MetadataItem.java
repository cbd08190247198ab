// Stand-in for emoji2's flatbuffer MetadataItem: a(vtableOffset) is the field offset (0 when absent), g the buffer and
// d the table position.
package j4;

public class MetadataItem {
    public final Object g;
    public final int d;
    private final int vtable;

    public MetadataItem(java.nio.ByteBuffer buffer, int position) {
        this.g = buffer;
        this.d = position;
        this.vtable = position - buffer.getInt(position);
    }

    public int a(int vtableOffset) {
        java.nio.ByteBuffer bb = (java.nio.ByteBuffer) g;
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
