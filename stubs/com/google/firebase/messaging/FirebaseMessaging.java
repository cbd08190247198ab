// Stand-in for Firebase Messaging's FirebaseMessaging: gives the push token that the push service handed in.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    /** The token store (the app's ClassificationStore of kind 4). */
    public static Object m;
    private static volatile String token;

    /** Hands in the token that the push service issued. */
    public static void deliverToken(String issuedToken) {
        token = issuedToken;
    }

    /** blockingGetToken: the issued token, or SERVICE_NOT_AVAILABLE while there is none. */
    public String a(boolean refresh) throws IOException {
        String current = token;
        if (current == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return current;
    }
}
