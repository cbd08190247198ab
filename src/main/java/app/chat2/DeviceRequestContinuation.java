/*
 * Runs the account's device requests as a suspend-style lambda, with the operation fixed by mode.
 * Mode 0 sends GET /v1/devices, checks the status, parses a JSON array of at most 64 entries into
 * AccountDeviceInfo objects and returns the list through q5.j0_2.h. Mode 1 removes the current
 * device through ApiClient.deleteDevice. The invocation e builds a fresh instance through o,
 * sharing the same client and session, and then runs r, which rethrows any failure unchecked.
 */
package app.chat2;

import app.api.ApiClient;
import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceRequestContinuation extends s9.i_2 implements aa.e_2 {
    /** 0 loads the account's devices, any other value signs out the current device. */
    public final int mode;
    public final ApiClient client;
    public final AccountSession session;

    public DeviceRequestContinuation(ApiClient client, AccountSession session, q9.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.client = client;
        this.session = session;
    }

    @Override
    public final Object e(final Object firstArgument, final Object secondArgument) {
        la.y_2 scope = (la.y_2) firstArgument;
        q9.c_2 continuation = (q9.c_2) secondArgument;
        switch (this.mode) {
            case 0:
                // Mode 0 returns the device list produced by r; mode 1 ignores r's result and
                // returns Unit.
                return ((DeviceRequestContinuation) o(scope, continuation)).r(kotlin.Unit.INSTANCE);
            default:
                DeviceRequestContinuation request = (DeviceRequestContinuation) o(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                request.r(unit);
                return unit;
        }
    }

    @Override
    public final q9.c_2 o(final Object value, final q9.c_2 completion) {
        switch (this.mode) {
            case 0:
                // The argument is dropped here; only the client, the session and the new
                // completion are carried over.
                DeviceRequestContinuation listRequest = new DeviceRequestContinuation(this.client, this.session, completion, 0);
                return listRequest;
            default:
                DeviceRequestContinuation logoutRequest = new DeviceRequestContinuation(this.client, this.session, completion, 1);
                return logoutRequest;
        }
    }

    @Override
    public final Object r(final Object o) {
        try {
            switch (this.mode) {
                case 0: {
                    final ApiClient client = this.client;
                    c8.b_2.M(o);

                    final ja.g_2 idPattern = ApiClient.ID_PATTERN;

                    final HttpURLConnection httpURLConnection = client.openConnection(this.session, "/v1/devices", "GET");
                    try {
                        // The pair carries the HTTP status in d and the body text in e.
                        final m9.j_2 response = ApiClient.readResponse(httpURLConnection);
                        final int intValue = ((Number) response.d).intValue();
                        final String obj = (String) response.e;
                        // The status is checked before the body is parsed, so an error reply never
                        // reaches the JSON parser.
                        ApiClient.checkResponse(intValue, obj, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432");

                        final JSONArray jsonArray = new JSONArray(obj);
                        // A list of exactly 64 entries is still accepted; 65 or more fails as an
                        // IOException before any entry is read.
                        if (jsonArray.length() > 64) {
                            throw new IOException("\u0421\u043f\u0438\u0441\u043e\u043a \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u043f\u0440\u0435\u0432\u044b\u0448\u0430\u0435\u0442 \u043b\u0438\u043c\u0438\u0442");
                        }

                        final o9.b_2 deviceList = new o9.b_2(jsonArray.length());
                        for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                            final JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getString throws JSONException when platform is missing, whereas
                            // optString gives an empty string for a missing kind.
                            final String str = jsonObject.getString("platform");
                            final String s = jsonObject.optString("kind");

                            // Unknown kinds fall back to a guess from the platform.
                            String deviceType;
                            if (!ApiClient.DEVICE_TYPES.contains(s)) {
                                deviceType = null;
                            } else {
                                deviceType = s;
                            }
                            if (deviceType == null) {
                                // For example, a kind absent from DEVICE_TYPES with platform
                                // "windows" becomes "computer", and with any other platform, such
                                // as "android", it becomes "phone".
                                if (ba.k_2.b(str, "windows")) {
                                    deviceType = "computer";
                                } else {
                                    deviceType = "phone";
                                }
                            }

                            final String string = jsonObject.getString("id");
                            final String string2 = jsonObject.getString("label");
                            final String string3 = jsonObject.getString("model");
                            final String string4 = jsonObject.getString("created_at");
                            // last_seen_at is optional, and the value passed on becomes null when
                            // ja.h_2.k0 accepts it.
                            final String optString = jsonObject.optString("last_seen_at");
                            String obj2;
                            if (ja.h_2.k0(optString)) {
                                obj2 = null;
                            } else {
                                obj2 = optString;
                            }
                            // Both flags are required; a missing key makes getBoolean throw
                            // JSONException.
                            final boolean boolean1 = jsonObject.getBoolean("current");
                            final boolean boolean2 = jsonObject.getBoolean("active");
                            deviceList.add(new AccountDeviceInfo(string, string2, string3, str, deviceType, string4, obj2, boolean1, boolean2));
                        }
                        return q5.j0_2.h(deviceList);
                    } finally {
                        // Disconnecting in finally releases the connection on success as well as
                        // on a status, size or parse failure.
                        httpURLConnection.disconnect();
                    }
                }
                default: {
                    final ApiClient client = this.client;
                    final AccountSession session = this.session;
                    c8.b_2.M(o);

                    // The last string is passed to deleteDevice alongside the fixed path of the
                    // current device.
                    ApiClient.deleteDevice(client, session, "/v1/devices/current", "device-logout");
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (final Throwable t) {
            // IOException, JSONException and any other throwable leave r unchanged in type, even
            // though r declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
