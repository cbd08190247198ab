/*
 * Singleton accessor returning the platform field of a ContactDevicePresence passed as Object; an
 * argument of any other type fails the cast.
 */
package app.chat2;

import ba.p_2;

public final class PlatformProperty extends p_2 {
    public static final PlatformProperty PLATFORM = new PlatformProperty(ContactDevicePresence.class, "platform", "getPlatform()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ContactDevicePresence) obj).platform;
    }

    public PlatformProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
