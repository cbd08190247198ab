// Stand-in for an image-loading library's API 31 helper, named core.Api31Helper by the code. Nothing is read from
// the device here, so the adjustment is 0, the value older devices use.
package core;

public class Api31Helper {
    public static final Api31Helper instance = new Api31Helper();

    public int readAdjustment(android.content.Context context) {
        return 0;
    }
}
