// Stand-in for Play services' AbstractSafeParcelable, named app.parcel.AbstractSafeParcelable by the code.
package app.parcel;

public abstract class AbstractSafeParcelable implements android.os.Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
