/*
 * Two-argument function that passes two values derived from its Integer argument to composer.S. If
 * that returns true, it calls ChatComposablesKt.MessageMetadata with the captured message, flag,
 * text and three actions; if false, it calls composer.V. Kind 0 and the other kinds differ only in
 * the two trailing int constants passed to MessageMetadata.
 */
package app.chat3;

import app.chat2.ChatMessage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaC implements Function2 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ ChatMessage2 message;

    public final /* synthetic */ boolean enabled;

    public final /* synthetic */ String text;

    public final /* synthetic */ Function0 primaryAction;

    public final /* synthetic */ Function0 secondaryAction;

    public final /* synthetic */ Function0 tertiaryAction;

    public /* synthetic */ ContentLambdaC(
            ChatMessage2 message,
            boolean enabled,
            String text,
            Function0 primaryAction,
            Function0 secondaryAction,
            Function0 tertiaryAction,
            int i) {

        // The last constructor argument becomes kind, so passing 0 selects the first pair of
        // trailing constants.
        this.kind = i;

        this.message = message;
        this.enabled = enabled;
        this.text = text;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2) {

        switch (kind) {
            case 0 -> {
                w0.e0_2 composer =
                        (w0.e0_2) arg1;
                // Unlike the other lambdas here, this value is used; a null arg2 throws
                // NullPointerException on unboxing.
                int i =
                        (Integer) arg2;

                // The first argument is the low bit of i; the second is true unless the low two
                // bits equal 2. For example, i = 2 gives (0, false), i = 3 gives (1, true) and i =
                // 6 gives (0, false).
                if (composer.S(
                        i & 1,
                        (i & 3) != 2)) {
                    // The fourth, fifth and tenth arguments are fixed at false and the ninth at
                    // null, so only the captured values change between calls.
                    ChatComposablesKt.MessageMetadata(
                            message,
                            enabled,
                            text,
                            false,
                            false,
                            primaryAction,
                            secondaryAction,
                            tertiaryAction,
                            null,
                            false,
                            composer,
                            805334016,
                            256);

                } else {
                    // Reached only when composer.S returned false, in which case MessageMetadata
                    // is not called.
                    composer.V();
                }
            }
            default -> {
                w0.e0_2 composer =
                        (w0.e0_2) arg1;
                int i =
                        (Integer) arg2;

                if (composer.S(
                        i & 1,
                        (i & 3) != 2)) {
                    // Same call as in case 0, except for the last two int constants.
                    ChatComposablesKt.MessageMetadata(
                            message,
                            enabled,
                            text,
                            false,
                            false,
                            primaryAction,
                            secondaryAction,
                            tertiaryAction,
                            null,
                            false,
                            composer,
                            27648,
                            768);

                } else {
                    composer.V();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
