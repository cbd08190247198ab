// Stand-in for Compose activity's back handler owner (under the name backdispatch.BackHandlerOwner): the registry to
// register with directly (operation), else the host whose back scope takes the callback.
package backdispatch;

public class BackHandlerOwner {
    public registry.ArchiveOperation operation;
    public backhandler.BackPressedOwner host;

    public BackHandlerOwner(registry.ArchiveOperation operation, backhandler.BackPressedOwner host) {
        this.operation = operation;
        this.host = host;
    }
}
