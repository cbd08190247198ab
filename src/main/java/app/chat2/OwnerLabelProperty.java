/*
 * Property reference that reads LocationPrivacyContact's ownerLabel through the shared OWNER_LABEL
 * instance.
 */
package app.chat2;

import runtime.PropertyRef;

public final class OwnerLabelProperty extends PropertyRef {

    public static final app.chat2.OwnerLabelProperty OWNER_LABEL = new app.chat2.OwnerLabelProperty(
            app.chat2.LocationPrivacyContact.class, "ownerLabel", "getOwnerLabel()Ljava/lang/String;");

    @java.lang.Override
    public final java.lang.Object get(java.lang.Object obj) {
        java.lang.String ownerLabel = ((app.chat2.LocationPrivacyContact) obj).ownerLabel;
        return ownerLabel;
    }

    public OwnerLabelProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
