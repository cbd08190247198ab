package app.dispatch;

import compose.MutableState2;

import org.maplibre.android.maps.w_2;

/**
 * What a DisposableEffect gives back, picked by kind. Kind 3 removes the style-loaded listener
 * registered by app/map/LoadingStateHandler from the map the state holds when the effect leaves.
 */
public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object state;

    public DisposableEffectResult(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 3: {
                w_2 map = (w_2) ((MutableState2) this.state).getValue();
                if (map != null) {
                    map.e.d.remove(this.target);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown effect kind " + this.kind);
        }
    }
}
