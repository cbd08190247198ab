// Stand-in for Compose UI's TextInputService as its sessions read it, named app.lambdas.SessionReference by the code:
// the input session now active (activeSession).
package app.lambdas;

public class SessionReference {
    public final java.util.concurrent.atomic.AtomicReference<Object> activeSession = new java.util.concurrent.atomic.AtomicReference<>();
}
