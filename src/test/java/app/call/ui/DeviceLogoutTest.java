/*
 * Signs out one of two devices of one account and then asks the server as each device. The
 * signed-out token must now be refused while the other still works.
 */
package app.call.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.api.ApiClient;
import app.chat2.AccountSession;
import backend.ServerCalls;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 27, sign out: this device's logout (SetupTask kind 8) ends its session on the server; the other device stays. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLogoutTest {
    @Test
    public void signOutEndsThisDevicesSession() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession phone = backend.device("alice", false), tablet = backend.device("alice", true);
            Application app = RuntimeEnvironment.getApplication();
            List<Object> results = new ArrayList<>();
            // runBlocking drives the suspending logout and passes the continuation as its last
            // argument. The callback records every result it receives.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceLogout.logOutDevice(app, phone,
                    r -> { results.add(r); return kotlin.Unit.INSTANCE; }, new ApiClient(backend.base, s -> kotlin.Unit.INSTANCE), cont));

            // Exactly one result, so the callback is not called again, for example on retry.
            assertEquals(1, results.size());
            // The phone's old token now gets 401 from the server.
            assertEquals(401, backend.call("GET", "/v1/devices", phone.deviceToken, null).getInt("status"));
            // The tablet still works and lists one device, so the phone's entry is gone.
            assertEquals(1, backend.call("GET", "/v1/devices", tablet.deviceToken, null).getJSONArray("list").length());
        }
    }
}
