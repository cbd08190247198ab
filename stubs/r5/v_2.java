// Stand-in for a merged class under the name r5.v_2: kotlin.coroutines' CoroutineContext.Element defaults (get as u,
// minusKey as G) and CoroutineContext.plus (J), Compose's painterResource (H) and material icon getters (v, x, z)
// with a cached icon field f that the callers fill, and Play services' SafeParcelWriter (Y, Z, T, U, X). Icons are
// plain named vectors; nothing is drawn.
package r5;

public final class v_2 {
    public static z1.f_2 f;

    private v_2() {}

    /** Element.get(key): the element itself under its own key */
    public static q9.f_2 u(q9.f_2 element, q9.g_2 key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** Element.minusKey(key): empty under its own key, else the element */
    public static q9.h_2 G(q9.f_2 element, q9.g_2 key) {
        return element.getKey().equals(key) ? q9.ContextView.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) : element;
    }

    /** CoroutineContext.plus(context) */
    public static q9.h_2 J(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return q9.ContextView.of(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(left, right));
    }

    /** painterResource(id): a painter for the drawable; nothing is drawn */
    public static graphics.Painter H(int id, w0.e0_2 composer) {
        return new graphics.Painter();
    }

    /** Icons.Filled.InsertDriveFile */
    public static z1.f_2 v() {
        return new z1.f_2("InsertDriveFile");
    }

    /** Icons.Filled.MicOff */
    public static z1.f_2 x() {
        return new z1.f_2("MicOff");
    }

    /** Icons.Filled.PlayArrow */
    public static z1.f_2 z() {
        return new z1.f_2("PlayArrow");
    }

    /** SafeParcelWriter: the header of a field of unknown size; returns where its content starts */
    public static int Y(android.os.Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** SafeParcelWriter: closes a header from Y by writing the content's size into it */
    public static void Z(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** SafeParcelWriter.writeParcelable(parcel, id, value, flags, false) */
    public static void T(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = Y(parcel, id);
        value.writeToParcel(parcel, flags);
        Z(parcel, start);
    }

    /** SafeParcelWriter.writeString(parcel, id, value, false) */
    public static void U(android.os.Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = Y(parcel, id);
        parcel.writeString(value);
        Z(parcel, start);
    }

    /** SafeParcelWriter's header of a field of known size */
    public static void X(android.os.Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }
}
