// Stand-in for Compose runtime's Operation.Downs, named app.api.ConnectionQuality by the code: objects [nodes]; the
// applier goes down into each node in turn.
package app.api;

public final class ConnectionQuality extends Operation {
    public static final ConnectionQuality INSTANCE = new ConnectionQuality();

    private ConnectionQuality() {
        super(0, 1, 1);
    }

    @Override
    public void execute(CallEvent callEvent, runtime.Applier applier, slots.SlotEditor slotTable, changes.ChangeLog changeList, TokenUpdate tokenUpdate) {
        for (Object node : (Object[]) callEvent.arg(0)) {
            applier.down(node);
        }
    }
}
