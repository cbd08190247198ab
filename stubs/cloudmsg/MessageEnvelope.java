// Stand-in for Google Play services' cloud messaging request parcelable (a bundle and the app version), named
// cloudmsg.MessageEnvelope by the code.
package cloudmsg;

import android.os.Bundle;
import android.os.Parcel;

public class MessageEnvelope {
    public final Bundle data;
    public int appVersion;

    public MessageEnvelope(Bundle data) {
        this.data = data;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
        parcel.writeInt(appVersion);
    }
}
