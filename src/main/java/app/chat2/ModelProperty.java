/*
 * Singleton accessor that returns the model field of a ContactDevicePresence passed as Object. It
 * is built with the owner class, the field name and the getter signature.
 */
package app.chat2;

import ba.p_2;

public final class ModelProperty extends p_2 {
    public static final ModelProperty MODEL = new ModelProperty(ContactDevicePresence.class, "model", "getModel()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ContactDevicePresence) obj).model;
    }

    public ModelProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
