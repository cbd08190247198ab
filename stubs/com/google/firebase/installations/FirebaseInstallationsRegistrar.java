// Stand-in for Firebase's FirebaseInstallationsRegistrar. The installations service is not part of this build.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    /** The installations component: there is no installations service here, so there is none. */
    public static Object createInstallations(Object container) {
        return null;
    }
}
