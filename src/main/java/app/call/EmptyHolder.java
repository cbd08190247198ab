package app.call;

/** Companion object of CallMessageType. */
public final class EmptyHolder {
}
