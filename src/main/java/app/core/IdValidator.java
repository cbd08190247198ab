package app.core;

import app.call.Metadata;

/** Checks an owner or device id against the shared id form (Metadata.pattern). */
public class IdValidator {
    public static boolean isValid(String id) {
        return id != null && Metadata.pattern.b(id);
    }
}
