/*
 * Reflective property getter for ContactDevicePresence.id; get casts its argument, so passing any
 * other type throws ClassCastException.
 */
package app.chat2;

import app.reflect.PropertyGetter;

public final class EntryIdProperty extends PropertyGetter {

    public static final EntryIdProperty INSTANCE = new EntryIdProperty(ContactDevicePresence.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ContactDevicePresence) obj).id;
    }

    public EntryIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
