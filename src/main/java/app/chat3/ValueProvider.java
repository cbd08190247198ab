/*
 * Returns one of two values from loader, chosen by kind: 0 calls loader.j.b(), and any other kind
 * reads loader.h().n.
 */
package app.chat3;

import aa.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final x.u_2 loader;

    public ValueProvider(x.u_2 loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return loader.j.b();
            default:
                return loader.h().n;
        }
    }
}
