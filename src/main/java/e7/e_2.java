/*
 * Parcelable holder of a Messenger built on a binder; it parcels only that binder, and equality
 * and hashing follow it.
 */
package e7;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new c7.a_2(4);
    public final Messenger d;

    public e_2(IBinder binder) {
        this.d = new Messenger(binder);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // Equal when both Messengers wrap equal binders; an argument of another type yields
            // false through the caught ClassCastException.
            return this.d.getBinder().equals(((e_2) obj).d.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the binder keeps hashCode consistent with equals.
        return this.d.getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStrongBinder(this.d.getBinder());
    }
}
