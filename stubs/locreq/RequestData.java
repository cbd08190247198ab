// Stand-in for Google Play services' activity-transition request parcelable, named locreq.RequestData by the code.
package locreq;

public class RequestData {
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
