/*
 * Stores the arguments for one of two composable calls and replays them with the composer passed
 * to e(). Kind 0 draws ContactPresenceLine for a contact, and kind 1 hands an icon, name, payload
 * and timeout to t0.x0_2.b.
 */
package app.chat3;

import app.chat2.ContactInfo;

public final class DeferredActionWrapper implements aa.e_2 {
    public final int kind;
    /**
     * Holds the ContactInfo for kind 0 and the icon for kind 1; e() casts it according to kind.
     */
    public final Object context;
    public final long timeout;
    public final String name;
    public final m1.q_2 payload;
    public final int flags;
    public final int extra;

    public DeferredActionWrapper(ContactInfo contactInfo, long j, String str, m1.q_2 modifier, int i, int i2) {
        this.kind = 0;
        this.context = contactInfo;
        this.timeout = j;
        this.name = str;
        this.payload = modifier;
        this.flags = i;
        this.extra = i2;
    }
    public DeferredActionWrapper(z1.f_2 icon, String str, m1.q_2 modifier2, long j, int i, int i2) {
        this.kind = 1;
        this.context = icon;
        this.name = str;
        this.payload = modifier2;
        this.timeout = j;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                ContactInfo contactInfo = (ContactInfo) this.context;
                // flags | 1 forces the lowest bit on before w0.p_2.I wraps the value: flags 6
                // becomes 7, while 7 stays 7. The kind 1 branch does the same.
                ChatComposablesKt.ContactPresenceLine(contactInfo, this.timeout, this.name, this.payload, composer, w0.p_2.I(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
            default:
                z1.f_2 icon = (z1.f_2) this.context;
                t0.x0_2.b(icon, this.name, this.payload, this.timeout, composer, w0.p_2.I(this.flags | 1), this.extra);
                return kotlin.Unit.INSTANCE;
        }
    }
}
