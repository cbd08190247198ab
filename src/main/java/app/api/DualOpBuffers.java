/*
 * Holds two separate op buffers, both created along with the object.
 */
package app.api;

import app.util2.IdValidator;

public final class DualOpBuffers {
    public final ValidationStep primaryBuffer = new ValidationStep();
    public final ValidationStep secondaryBuffer = new ValidationStep();
}
