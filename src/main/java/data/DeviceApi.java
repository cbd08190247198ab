package data;

import app.chat2.AccountSession;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The backend's device paths for a signed-in device: removing another device of the account. */
public final class DeviceApi {
    /** A device id as the server hands it out: letters, digits, '-' and '_', at most 128. */
    public static final kotlin.text.Regex DEVICE_ID_PATTERN = new kotlin.text.Regex("^[A-Za-z0-9_-]{1,128}$");

    public final String baseUrl;

    public DeviceApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** DELETE path as the session's device; a status outside 2xx fails with the operation's name. */
    public void removeDevice(AccountSession session, String path, String operation) throws IOException {
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestMethod("DELETE");
            connection.setRequestProperty("Authorization", "Bearer " + session.deviceToken);
            connection.setRequestProperty("Accept", "application/json");
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException(operation + ": HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
