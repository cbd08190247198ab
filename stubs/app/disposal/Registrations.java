// Stand-in for kotlinx.coroutines' NonDisposableHandle, named app.disposal.Registrations.EMPTY by the code.
package app.disposal;

public final class Registrations {
    public static final Registration EMPTY = () -> { };

    private Registrations() {
    }
}
