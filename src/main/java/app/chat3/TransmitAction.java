package app.chat3;

/**
 * Composable body selected by kind: the first constructor sets kind 0 for TypingIndicator, the
 * second kind 1 for UnreadBadge. The flags argument is accepted but never stored.
 */
public final class TransmitAction implements aa.e_2 {

    public final int kind;
    public TransmitAction(m1.q_2 modifier, long startTime, long endTime, int flags, int mode) {

        this.kind=0;
        this.modifier=modifier;
        this.startTime=startTime;
        this.endTime=endTime;
        this.mode=mode;
    }
    public TransmitAction(int mode, long startTime, long endTime, m1.q_2 modifier,int flags) {

        this.kind=1;
        this.mode=mode;
        this.startTime=startTime;
        this.endTime=endTime;
        this.modifier=modifier;
    }



    public final m1.q_2 modifier;
    public final long startTime;
    public final long endTime;
    public final int mode;

    @Override
    public Object e(Object o0, Object o1) {
        w0.e0_2 composer = (w0.e0_2) o0;
        // The incoming int is read only to check the cast; each branch replaces it with its own
        // fixed flags value before the call.
        int i= (Integer) o1;
        switch (this.kind){
            case 0:
                i = w0.p_2.I(385);
                ChatComposablesKt.TypingIndicator(i,mode,startTime,endTime,this.modifier,composer);
                break;
            case 1:
                i= w0.p_2.I(0x1);
                AvatarBadge.UnreadBadge(this.mode, i, this.startTime, this.endTime, this.modifier, composer);
                break;
    }
        return kotlin.Unit.INSTANCE;
    }
}
