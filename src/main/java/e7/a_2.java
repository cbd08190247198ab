/*
 * Parcelable wrapper that writes its single Intent as field 1.
 */
package e7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import r5.v_2;

public final class a_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new c7.a_2(3);
    public final Intent d;

    public a_2(Intent intent) {
        this.d = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = v_2.Y(parcel, 20293);
        // The flags argument is passed through for the Intent's own parcelling.
        v_2.T(parcel, 1, this.d, i);
        v_2.Z(parcel, header);
    }
}
