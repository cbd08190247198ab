/*
 * Two-argument callback bound to a Context and a ContactProximity. Given true and an int, it calls
 * RadarManager.setThreshold with that int, the context and the contact's id. Given false, it calls
 * RadarManager.dismissAlert for that id instead and ignores the int. Both kind branches behave the
 * same.
 */
package app.chat3;

import android.content.Context;
import app.tracking.ContactProximity;
import app.tracking.RadarManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextLambda implements Function2 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ Context context;

    public final /* synthetic */ ContactProximity link;

    public /* synthetic */ ContextLambda(
            Context context,
            ContactProximity link,
            int i) {

        // 0 takes the first branch and any other value takes the default branch; the two do the
        // same work.
        this.kind = i;
        this.context = context;
        this.link = link;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2) {

        int kind = this.kind;

        switch (kind) {

            case 0 -> {

                // arg1 must be a Boolean; a null arg1 throws NullPointerException on unboxing.
                boolean enabled =
                        ((Boolean) arg1).booleanValue();

                // Unboxed even when enabled is false, so a null arg2 throws before dismissAlert is
                // reached.
                int i =
                        (Integer) arg2;

                Context context =
                        this.context;

                ContactProximity link =
                        this.link;

                // Read on every call; a null link throws NullPointerException here.
                String ownerId =
                        link.id;

                // For example, (true, 50) sets a threshold of 50 for link.id, while (false, 50)
                // dismisses the alert and discards the 50.
                if (enabled) {

                    RadarManager.setThreshold(
                            i,
                            context,
                            ownerId);

                } else {

                    RadarManager.dismissAlert(
                            context,
                            ownerId);
                }
            }

            default -> {

                boolean enabled =
                        ((Boolean) arg1).booleanValue();

                int i =
                        (Integer) arg2;

                Context context =
                        this.context;

                ContactProximity link =
                        this.link;

                String ownerId =
                        link.id;

                if (enabled) {

                    RadarManager.setThreshold(
                            i,
                            context,
                            ownerId);

                } else {

                    RadarManager.dismissAlert(
                            context,
                            ownerId);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
