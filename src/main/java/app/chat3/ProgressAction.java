package app.chat3;

/**
 * Value providers of the update screens, told apart by kind. Kind 0 gives the download progress
 * (a Float from 0 to 1) to the update card's progress bar (app.chat2.EmojiComposable).
 */
public final class ProgressAction implements aa.a_2 {
    public final int kind;
    public final Object value;

    public ProgressAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (Float) this.value;
            default:
                throw new IllegalStateException("No value provider of kind " + this.kind);
        }
    }
}
