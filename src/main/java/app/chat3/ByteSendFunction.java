/*
 * Forwards a five-argument call to PttViewModel.sendVoiceMessage on the receiver held in e. The
 * arguments are cast in order to a byte array, a string, a number, a list and a callback, and the
 * call returns kotlin.Unit.INSTANCE.
 */
package app.chat3;

import java.util.List;

public final class ByteSendFunction extends ba.i_2 implements aa.h_2 {
    public final int kind;

    public ByteSendFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Both branches run the same steps, so every value of kind, 0 or any other, gives the same
        // result.
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                String str = (String) obj2;
                // Any Number is accepted and narrowed by intValue(), so a Double 2.7 arrives as 2.
                int iIntValue = ((Number) obj3).intValue();
                List list = (List) obj4;
                aa.c_2 callback = (aa.c_2) obj5;
                // Only the byte array, the string and the list go through ba.k_2.f; the number and
                // the callback do not.
                ba.k_2.f(bArr, "p0");
                ba.k_2.f(str, "p1");
                ba.k_2.f(list, "p3");
                ((PttViewModel) this.e).sendVoiceMessage(bArr, str, iIntValue, list, callback);
                return kotlin.Unit.INSTANCE;
            default:
                byte[] bArr2 = (byte[]) obj;
                String str2 = (String) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                List list2 = (List) obj4;
                aa.c_2 callback2 = (aa.c_2) obj5;
                ba.k_2.f(bArr2, "p0");
                ba.k_2.f(str2, "p1");
                ba.k_2.f(list2, "p3");
                ((PttViewModel) this.e).sendVoiceMessage(bArr2, str2, iIntValue2, list2, callback2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
