/*
 * A composable item slot whose d draws a button tagged chat-load-earlier for tests, with
 * UiScreensKt.loadEarlierContent as its content; kind is stored, but d never reads it.
 */
package app.chat3;

import kotlin.jvm.functions.Function0;

/** The message list's "earlier history" row (kind 0): a button that loads the earlier messages. */
public final class RowContentLambda implements aa.f_2 {
    public final int kind;
    public final Function0 onClick;

    public RowContentLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object d(Object itemScope, Object composerObject, Object changed) {
        w0.e0_2 composer = (w0.e0_2) composerObject;
        // Wraps the Kotlin Function0 as the click type that the button call takes.
        aa.a_2 click = () -> onClick.invoke();
        t0.f3_2.h(click, n2.l0_2.v(m1.n_2.a, "chat-load-earlier"), false, null, null, null, UiScreensKt.loadEarlierContent, composer,
                805306416, 508);
        return kotlin.Unit.INSTANCE;
    }
}
