/*
 * An LruCache whose kind 0 weighs each String-to-byte-array entry by the array length, so maxSize
 * caps the total cached bytes; any other kind keeps LruCache's default weight of one per entry,
 * capping the entry count.
 */
package app.chat2;

import android.util.LruCache;

import ba.Intrinsics;

public final class ByteSizeCache extends LruCache {
    public final int kind;

    public ByteSizeCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public int sizeOf(Object key, Object value) {
        switch (this.kind) {
            case 0: {
                String keyString = (String) key;
                byte[] bytes = (byte[]) value;
                Intrinsics.checkNotNullParameter(keyString, "key");
                Intrinsics.checkNotNullParameter(bytes, "value");
                return bytes.length;
            }
            default:
                return super.sizeOf(key, value);
        }
    }
}
