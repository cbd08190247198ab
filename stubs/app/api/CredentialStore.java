// Stand-in for Compose runtime's Operation.MoveNode, named app.api.CredentialStore by the code: ints [to, from, count].
package app.api;

public final class CredentialStore extends Operation {
    public static final CredentialStore INSTANCE = new CredentialStore();

    private CredentialStore() {
        super(3, 0, 2);
    }

    @Override
    public void execute(CallEvent callEvent, runtime.Applier applier, slots.SlotEditor slotTable, changes.ChangeLog changeList, TokenUpdate tokenUpdate) {
        applier.move(callEvent.intArg(1), callEvent.intArg(0), callEvent.intArg(2));
    }
}
