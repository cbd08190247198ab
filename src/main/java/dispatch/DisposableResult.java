package dispatch;

import android.database.ContentObserver;
import android.content.ContentResolver;

/**
 * What a DisposableEffect gives back, by kind: 4 takes a camera listener off the map it was added
 * to, 9 unregisters a settings observer from its content resolver.
 */
public final class DisposableResult implements w0.x_2 {
    public final int kind;
    public final Object owner;
    public final Object registered;

    public DisposableResult(int kind, Object owner, Object registered) {
        this.kind = kind;
        this.owner = owner;
        this.registered = registered;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 4:
                // The very listener instance that was added is removed; others stay.
                ((org.maplibre.android.maps.f0_2) this.owner).d.k.remove(this.registered);
                return;
            default:
                ((ContentResolver) this.owner).unregisterContentObserver((ContentObserver) this.registered);
        }
    }
}
