/*
 * A one-argument callback sharing a state holder and a downstream callback. Kind 0 stores an
 * incoming k0_2 and then forwards it, and kind 1 turns an offset into an index through the stored
 * k0_2. Any other kind, such as the 2 set by the two-argument constructor, forwards the stored Uri
 * only when confirmed.
 */
package app.call.ui;

import android.net.Uri;

import aa.c_2;
import kotlin.Unit;
import s1.b_2;
import w0.w0_2;
import x2.k0_2;

public final class UriStateLambda implements c_2 {
    public final int kind;
    public final w0_2 state;
    public final c_2 callback;

    public UriStateLambda(int kind, c_2 callback, w0_2 state) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object f(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    k0_2 result = (k0_2) p1;
                    // The value is stored before the callback runs, so a callback that reads the
                    // state sees the new value.
                    this.state.setValue(result);
                    this.callback.f(result);
                    break;
                }
            case 1:
                {
                    b_2 offset = (b_2) p1;
                    k0_2 layout = (k0_2) this.state.getValue();
                    // Until a k0_2 has been stored, the offset is dropped and the callback is not
                    // called.
                    if (layout != null) {
                        long position = offset.a;
                        Integer index = layout.b.g(position);
                        this.callback.f(index);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean confirmed = (Boolean) p1;
                    w0_2 state = this.state;
                    if (confirmed) {
                        Uri uri = (Uri) state.getValue();
                        if (uri != null) {
                            this.callback.f(uri);
                        }
                    }
                    // The state is cleared on every call, whether confirmed or declined, and even
                    // when no Uri was stored.
                    state.setValue(null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public UriStateLambda(c_2 callback, w0_2 state) {
        this.kind = 2;
        this.callback = callback;
        this.state = state;
    }
}
