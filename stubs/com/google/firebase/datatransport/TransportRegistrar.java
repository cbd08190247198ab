// Stand-in for Firebase's TransportRegistrar. The datatransport uploader is not part of this build.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    /** There is no transport service here, so there is no factory. */
    public static Object createTransportFactory(Object container) {
        return null;
    }

    public static Object createLegacyTransportFactory(Object container) {
        return null;
    }

    public static Object createBackendTransportFactory(Object container) {
        return null;
    }
}
