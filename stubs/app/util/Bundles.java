// Stand-in for AndroidX core-ktx's bundleOf (named app.util.Bundles by the code).
package app.util;

public final class Bundles {
    private Bundles() {
    }

    @SafeVarargs
    public static android.os.Bundle create(kotlin.Pair<String, ?>... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair<String, ?> pair : pairs) {
            Object v = pair.getSecond();
            String k = pair.getFirst();
            // Char, Short, Byte and array values fall through to putSerializable here, unlike
            // core-ktx, which puts each with its own typed method.
            if (v == null) bundle.putString(k, null);
            else if (v instanceof String) bundle.putString(k, (String) v);
            else if (v instanceof Integer) bundle.putInt(k, (Integer) v);
            else if (v instanceof Long) bundle.putLong(k, (Long) v);
            else if (v instanceof Boolean) bundle.putBoolean(k, (Boolean) v);
            else if (v instanceof Double) bundle.putDouble(k, (Double) v);
            else if (v instanceof Float) bundle.putFloat(k, (Float) v);
            else if (v instanceof android.os.Bundle) bundle.putBundle(k, (android.os.Bundle) v);
            else if (v instanceof android.os.Parcelable) bundle.putParcelable(k, (android.os.Parcelable) v);
            else if (v instanceof java.io.Serializable) bundle.putSerializable(k, (java.io.Serializable) v);
            else throw new IllegalArgumentException("Illegal value type " + v.getClass().getCanonicalName() + " for key \"" + k + '"');
        }
        return bundle;
    }
}
