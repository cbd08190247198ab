/*
 * Runs a photo action over three shared MutableState2 holders. Kinds 0 and 1 both open the photo
 * dialog with the dispatcher and holders. Any other kind sets the flag to true, clears the error,
 * then dispatches a ProfilePhoto request built from the same holders.
 */
package app.chat3;

import functions.Callback;
import functions.Function0;
import kotlin.Unit;
import runtime.MutableState2;

public final class StateSetupAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final MutableState2 errorHolder;
    public final MutableState2 resultHolder;
    public final Callback dispatcher;
    public final MutableState2 flagHolder;

    /**
     * The parameters arrive as flags, errors, result, but are stored as flagHolder, errorHolder,
     * resultHolder; mode becomes kind.
     */
    public StateSetupAction(int mode, Callback sender, MutableState2 flags, MutableState2 errors, MutableState2 result) {
        this.kind = mode;
        this.dispatcher = sender;
        this.flagHolder = flags;
        this.errorHolder = errors;
        this.resultHolder = result;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState2 errHolder = this.errorHolder;
                MutableState2 resHolder = this.resultHolder;
                ChatComposablesKt.openPhotoDialog(this.dispatcher, this.flagHolder, errHolder, resHolder);
                break;
            }
            case 1: {
                MutableState2 errHolder = this.errorHolder;
                MutableState2 resHolder = this.resultHolder;
                ChatComposablesKt.openPhotoDialog(this.dispatcher, this.flagHolder, errHolder, resHolder);
                break;
            }
            default: {
                // The flag and error are set before dispatching, so the request starts with the
                // flag true and the error null.
                Boolean flagvalue = Boolean.TRUE;

                MutableState2 flagContainer = flagHolder;
                flagContainer.setValue(flagvalue);
                MutableState2 errorContainer = errorHolder;
                Object initialValue = null;
                errorContainer.setValue(initialValue);

                MutableState2 resultContainer = resultHolder;
                // ProfilePhoto takes the holders in flag, result, error order, followed by the
                // value 2.
                ProfilePhoto acquisitionRequest =
                        new ProfilePhoto(flagContainer, resultContainer, errorContainer, 2);
                this.dispatcher.invoke(acquisitionRequest);

                break;

            }
        }
        return Unit.INSTANCE;
    }
}
