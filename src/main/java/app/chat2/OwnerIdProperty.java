/*
 * Property reference whose get reads ownerId from a LocationPrivacyContact. The single OWNER_ID
 * instance is shared. get casts its argument, so passing any other type throws ClassCastException.
 */
package app.chat2;

import ba.PropertyReference1Impl;

public final class OwnerIdProperty extends PropertyReference1Impl {
    public static final OwnerIdProperty OWNER_ID = new OwnerIdProperty(LocationPrivacyContact.class, "ownerId", "getOwnerId()Ljava/lang/String;");

    public OwnerIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((LocationPrivacyContact) obj).ownerId;
    }
}
