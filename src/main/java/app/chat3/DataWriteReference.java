/*
 * Wraps PttViewModel.sendFile as a four-argument function. Calling k forwards a byte array and
 * three strings to it and returns kotlin.Unit.INSTANCE.
 */
package app.chat3;

public final class DataWriteReference extends ba.i_2 implements aa.g_2 {
    public final int mode;

    public DataWriteReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.mode = i4;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both modes do exactly the same thing. Each argument is cast first, so wrong types throw
        // ClassCastException, and is then passed to ba.k_2.f under the names p0 to p3. The
        // inherited field e must hold a PttViewModel or the final cast fails.
        switch (this.mode) {
            case 0:
                byte[] bArr = (byte[]) obj;
                String str = (String) obj2;
                String str2 = (String) obj3;
                String str3 = (String) obj4;
                ba.k_2.f(bArr, "p0");
                ba.k_2.f(str, "p1");
                ba.k_2.f(str2, "p2");
                ba.k_2.f(str3, "p3");
                ((PttViewModel) this.e).sendFile(bArr, str, str2, str3);
                return kotlin.Unit.INSTANCE;
            default:
                byte[] bArr2 = (byte[]) obj;
                String str4 = (String) obj2;
                String str5 = (String) obj3;
                String str6 = (String) obj4;
                ba.k_2.f(bArr2, "p0");
                ba.k_2.f(str4, "p1");
                ba.k_2.f(str5, "p2");
                ba.k_2.f(str6, "p3");
                ((PttViewModel) this.e).sendFile(bArr2, str4, str5, str6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
