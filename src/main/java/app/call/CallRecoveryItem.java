package app.call;

/** An event replayed while a call's state is recovered (for example another device claiming the call). */
public interface CallRecoveryItem {
}
