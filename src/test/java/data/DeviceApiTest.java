/*
 * Creates two devices on one account, removes the second one through DeviceApi from the first, and
 * checks the result from both sides: the first device's list holds only itself, and the removed
 * device's token gets status 401.
 */
package data;

import static org.junit.Assert.assertEquals;

import app.chat2.AccountSession;
import backend.ServerCalls;
import org.json.JSONArray;
import org.junit.Test;

/** Job 27, manage devices: a device removed from another one is gone from the list and signed out. */
public class DeviceApiTest {
    @Test
    public void removedDeviceLeavesTheListAndLosesItsToken() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession phone = backend.device("alice", false), tablet = backend.device("alice", true);
            new DeviceApi(backend.base).removeDevice(phone, "/v1/devices/" + tablet.deviceId, "device-remove");

            JSONArray devices = backend.call("GET", "/v1/devices", phone.deviceToken, null).getJSONArray("list");
            // backend.call puts the HTTP status into the JSON it returns, so the refused token is
            // read as 401 there instead of being thrown.
            assertEquals(401, backend.call("GET", "/v1/devices", tablet.deviceToken, null).getInt("status"));
            assertEquals(phone.deviceId, devices.getJSONObject(0).getString("id"));
            assertEquals(1, devices.length());
        }
    }
}
