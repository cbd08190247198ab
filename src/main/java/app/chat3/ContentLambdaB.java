/*
 * Two-argument function that captures a contact snapshot, a title string, a modifier and four
 * flags. When invoked, it passes them in that order to ChatComposablesKt.ContactListRow, followed
 * by the composer and w0.p_2.I(24577). Both kind branches make the same call. The Integer argument
 * is unboxed only for its type, and Unit.INSTANCE is returned afterwards.
 */
package app.chat3;

import app.chat2.ContactInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaB implements Function2 {

    /**
     * 0 takes the first branch and any other value takes the default branch; both produce the same
     * row.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ ContactInfo snapshot;

    public final /* synthetic */ String title;

    public final /* synthetic */ m1.q_2 modifier;

    public final /* synthetic */ boolean showHeader;

    public final /* synthetic */ boolean showFooter;

    public final /* synthetic */ boolean showBadge;

    public final /* synthetic */ boolean showAvatar;

    /**
     * Stores every argument unchecked, so a null snapshot or title reaches ContactListRow as is.
     */
    public /* synthetic */ ContentLambdaB(
            ContactInfo snapshot,
            String title,
            m1.q_2 modifier,
            boolean showHeader,
            boolean showFooter,
            boolean showBadge,
            boolean showAvatar,
            int i,
            int kind) {

        this.kind = kind;

        this.snapshot = snapshot;
        this.title = title;
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBadge = showBadge;
        this.showAvatar = showAvatar;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2) {

        switch (kind) {

            case 0 -> {

                // arg1 must be a w0.e0_2, or this cast throws ClassCastException.
                w0.e0_2 composer =
                        (w0.e0_2) arg1;

                ((Integer) arg2).intValue();

                ContactInfo snapshot =
                        this.snapshot;

                String title =
                        this.title;

                m1.q_2 modifier =
                        this.modifier;

                boolean showHeader =
                        this.showHeader;

                boolean showFooter =
                        this.showFooter;

                boolean showBadge =
                        this.showBadge;

                boolean showAvatar =
                        this.showAvatar;

                // Built from the fixed constant on each call, so the value passed never depends on
                // arg2.
                int unreadSeparatorText =
                        w0.p_2.I(24577);

                // The booleans go in the order showHeader, showFooter, showBadge, showAvatar. All
                // four share one type, so swapping two would compile and silently change the row.
                ChatComposablesKt.ContactListRow(
                        snapshot,
                        title,
                        modifier,
                        showHeader,
                        showFooter,
                        showBadge,
                        showAvatar,
                        composer,
                        unreadSeparatorText);
            }

            // Runs for every kind except 0 and repeats case 0, including the same constant passed
            // to w0.p_2.I.
            default -> {

                w0.e0_2 composer =
                        (w0.e0_2) arg1;

                ((Integer) arg2).intValue();

                ContactInfo snapshot =
                        this.snapshot;

                String title =
                        this.title;

                m1.q_2 modifier =
                        this.modifier;

                boolean showHeader =
                        this.showHeader;

                boolean showFooter =
                        this.showFooter;

                boolean showBadge =
                        this.showBadge;

                boolean showAvatar =
                        this.showAvatar;

                int unreadSeparatorText =
                        w0.p_2.I(24577);

                ChatComposablesKt.ContactListRow(
                        snapshot,
                        title,
                        modifier,
                        showHeader,
                        showFooter,
                        showBadge,
                        showAvatar,
                        composer,
                        unreadSeparatorText);
            }
        }

        // Returned after either branch once ContactListRow returns normally.
        return Unit.INSTANCE;
    }
}
