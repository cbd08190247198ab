/*
 * Wraps a started local backend server and points the `backend.url` system property at it for the
 * lifetime of the object. `call` sends a JSON request and folds any reply into one JSON object
 * with its status. The device and link helpers build on it to register accounts and make them
 * accepted contacts. Closing clears the property before stopping the server.
 */
package backend;

import app.chat2.AccountSession;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

/** A started backend replacement (backend.url points at it) and the plain calls that set up accounts for a test. */
public final class ServerCalls implements AutoCloseable {
    /**
     * The server starts while the object is built, and `base` holds the address that `start`
     * returns.
     */
    public final BackendServer server = new BackendServer();
    public final String base = server.start();

    public ServerCalls() {
        // Set only once the server is running, so code reading the property always reaches a live
        // server.
        System.setProperty("backend.url", base);
    }

    @Override
    public void close() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** The reply's JSON object (a list under "list") with its "status". */
    public JSONObject call(String method, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        // A null token sends no Authorization header, as registration needs.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        JSONObject reply = text.startsWith("{") ? new JSONObject(text) : new JSONObject();
        if (text.startsWith("[")) reply.put("list", new JSONArray(text));
        return reply.put("status", status);
    }

    /**
     * Builds the session from the reply's `account_id`, `device.id` and `device_token`; the
     * remaining arguments are fixed. A reply missing any of these keys throws.
     */
    private AccountSession session(String nickname, JSONObject r) throws Exception {
        return new AccountSession(r.getString("account_id"), nickname, r.getJSONObject("device").getString("id"),
                r.getString("device_token"), "", "", 2, null, null);
    }

    /** register, or restore (a further device) when the nickname has an account already. */
    public AccountSession device(String nickname, boolean restore) throws Exception {
        // The recovery token is derived from the nickname, so `t-alice` is the same on register
        // and restore.
        JSONObject body = new JSONObject().put("nickname", nickname).put("recovery_auth_token", "t-" + nickname)
                .put("encrypted_identity_bundle", "v1.b").put("identity_public_key", "k");
        return session(nickname, call("POST", restore ? "/v1/accounts/restore" : "/v1/accounts/register", null, body));
    }

    /** a asks b, b accepts: accepted contacts. */
    public void link(AccountSession a, AccountSession b) throws Exception {
        // The request sends expected revision 0. The accept sends 1 together with the `request_id`
        // from the request's reply, which must be present or `getString` throws.
        JSONObject request = call("POST", "/v1/contacts/" + b.accountId + "/request", a.deviceToken,
                new JSONObject().put("expected_revision", 0));
        call("POST", "/v1/contacts/" + a.accountId + "/accept", b.deviceToken,
                new JSONObject().put("expected_revision", 1).put("request_id", request.getString("request_id")));
    }
}
