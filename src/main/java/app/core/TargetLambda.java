package app.core;

import app.chat3.ImageTarget;

/**
 * A semantics block of the image cropper (kind 25): names the crop frame after what is being
 * cropped, the card background or the profile photo.
 */
public final class TargetLambda implements aa.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Object target;

    public TargetLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 25:
                u2.v_2.c(receiver, this.target == ImageTarget.BACKGROUND ? "Фон карточки" : "Фотография пользователя");
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown semantics kind " + this.kind);
        }
    }
}
