// Stand-in for AndroidX core's BundleKt.bundleOf (c) under the name t4.m_2: a Bundle of the given pairs; also
// kotlin.io's File.writeBytes (s), which the code calls under the same name.
package t4;

public final class m_2 {
    private m_2() {}

    /** File.writeBytes(bytes): replaces the file's content with bytes. */
    public static void s(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static android.os.Bundle c(m9.j_2... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (m9.j_2 pair : pairs) {
            String key = (String) pair.d;
            Object value = pair.e;
            if (value == null) bundle.putString(key, null);
            else if (value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Float) bundle.putFloat(key, (Float) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof android.os.Bundle) bundle.putBundle(key, (android.os.Bundle) value);
            else if (value instanceof android.os.Parcelable) bundle.putParcelable(key, (android.os.Parcelable) value);
            else if (value instanceof java.io.Serializable) bundle.putSerializable(key, (java.io.Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
        return bundle;
    }
}
