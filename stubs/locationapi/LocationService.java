// Stand-in for Google Play services' IGoogleLocationManagerService proxy, named locationapi.LocationService by the
// code. There is no location service here: a sent call is dropped.
package locationapi;

public class LocationService {
    public void send(android.os.Parcel data, int code) {
        data.recycle();
    }
}
