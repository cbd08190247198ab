package app.chat3;

public final class ValueCallbackAction implements functions.Function0 {
    public final int kind;
    public final functions.Callback onResult;
    public final PercentLevel source;

    public ValueCallbackAction(functions.Callback callback, PercentLevel level, int i) {
        this.kind = i;
        this.onResult = callback;
        this.source = level;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    PercentLevel previous = this.source.previous();
                    this.onResult.invoke(previous);
                    break;
                }
            default:
                {
                    PercentLevel next = this.source.next();
                    this.onResult.invoke(next);
                    break;
                }
        }
        return lang.Unit.INSTANCE;
    }
}
