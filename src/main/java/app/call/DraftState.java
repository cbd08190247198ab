package app.call;

/** Companion object of MediaKind. */
public final class DraftState {
}
