/*
 * Parcelable record of five strings, an int and a trailing string, written as numbered fields 1 to
 * 7 in the order of the full constructor's arguments.
 */
package e7;

import android.os.Parcel;
import android.os.Parcelable;

import r5.v_2;

public final class b_2 extends app.parcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new c7.a_2(5);
    public int i;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final String j;

    public b_2(String packageName, String appId, String token, String scope, String subtype, int clientVersionCode, String clientVersion) {
        this.d = packageName;
        this.e = appId;
        this.f = token;
        this.g = scope;
        this.h = subtype;
        this.i = clientVersionCode;
        this.j = clientVersion;
    }

    public b_2(String packageName, String appId, String token, String scope, String subtype) {
        // The short constructor sets the int to 0 and the last string to a fixed default.
        this(packageName, appId, token, scope, subtype, 0, "22.0.1");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int header = v_2.Y(out, 20293);
        v_2.U(out, 1, this.d);
        v_2.U(out, 2, this.e);
        v_2.U(out, 3, this.f);
        v_2.U(out, 4, this.g);
        v_2.U(out, 5, this.h);
        int version = this.i;
        // Field 6 is written by hand: the argument 4 matches the four bytes writeInt then emits.
        v_2.X(out, 6, 4);
        out.writeInt(version);
        v_2.U(out, 7, this.j);
        v_2.Z(out, header);
    }
}
