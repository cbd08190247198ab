package app.common;

/** A process-wide object shared by the call registry (see app.call.CallConstants.shared). */
public final class SharedObject {
}
