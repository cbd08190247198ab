// Stand-in for the session Compose UI's text toolbar keeps while its action mode is shown, named
// app.account.ActionSession by the code: close ends it.
package app.account;

public class ActionSession implements AutoCloseable {
    public volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
