/*
 * Routes a selected id string into the view model and updates two shared state holders, with kind
 * choosing the steps and their order.
 */
package app.chat3;

public final class PeerSessionHandler implements aa.c_2 {
    public final PttViewModel service;
    public final w0.w0_2 ownerBusy;
    public final w0.w0_2 ownerId;
    public final int kind;

    public PeerSessionHandler(PttViewModel service, w0.w0_2 ownerBusy, w0.w0_2 ownerId, int kind) {
        this.kind = kind;
        this.service = service;
        this.ownerBusy = ownerBusy;
        this.ownerId = ownerId;
    }

    @Override
    public final Object f(Object obj) {
        String value = (String) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 updates the busy holder first, stores the id, then selects the owner and
                // only afterwards calls openTracking.
                ba.k_2.f(value, "ownerId");
                ChatComponents.setToggleValue2(this.ownerBusy, false);
                this.ownerId.setValue(value);
                this.service.selectOwner(value);
                this.service.openTracking();
                break;
            default:
                // Kind 1 selects the owner before touching state and passes the ownerId holder to
                // setToggleValue2 with false instead of storing the id in it.
                ba.k_2.f(value, "peer");
                this.service.selectOwner(value);
                ChatComponents.setFlagValue(this.ownerBusy, false);
                ChatComponents.setToggleValue2(this.ownerId, false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
