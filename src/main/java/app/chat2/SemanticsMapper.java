/*
 * One function object that serves several UI callbacks, chosen by kind at construction and shaped
 * by a single flag. Kind 0 updates a FamilyRoomState's update download and kind 1 builds
 * AnimatedContent enter and exit transitions. Kinds 2 and 4 pass a value to a graphics layer,
 * while 3, 5 and the default branch write semantics. invoke casts its argument to the type the
 * branch expects, so a mismatched kind and argument fail with ClassCastException.
 */
package app.chat2;

import aa.Function1;
import ba.Intrinsics;
import ja.Regex;
import kotlin.Unit;
import t1.GraphicsLayerScope;
import u2.SemanticsPropertyKey;
import u2.SemanticsPropertyReceiver;

public final class SemanticsMapper implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final boolean flag;

    /**
     * Kinds 0 to 5 have their own branch, and any other value takes the default branch.
     */
    public SemanticsMapper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts at 0, so kinds 2 and 4 pass 0 unless flag raises the value to 90.
        float rotation = 0.0f;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                FamilyRoomState familyRoomState = (FamilyRoomState) obj;
                // The current download state must be non-null, and it is the only state value this
                // branch reads before building the copy.
                AppUpdateDownloadState current = familyRoomState.appUpdateDownload;
                Regex mimeTypePattern = ErrorMessages.mimeTypePattern;
                Intrinsics.checkNotNullParameter(current, "current");
                // An idle download becomes ready when the flag is set; otherwise the state is kept.
                return FamilyRoomState.copy$default(familyRoomState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, flag && current.phase == DownloadState.IDLE ? new AppUpdateDownloadState(DownloadState.READY, 0L, null, 14) : current, 0L, null, null, 503316479);
            case 1:
                Intrinsics.checkNotNullParameter((m.w_2) obj, "$this$AnimatedContent");
                // With flag set, both transitions get 0 as their first argument; otherwise enter
                // gets 180 and exit gets 120. Either way the pair is wrapped in an m.l0_2.
                if (flag) {
                    m.c1_2 instantEnter = m.w0_2.e(n.d_2.v(0, 0, null, 6), 2);
                    m.d1_2 instantExit = m.w0_2.f(n.d_2.v(0, 0, null, 6), 2);
                    int marker = m.n_2.b;
                    return new m.l0_2(instantEnter, instantExit);
                }
                m.c1_2 fadeEnter = m.w0_2.e(n.d_2.v(180, 0, null, 6), 2);
                m.d1_2 fadeExit = m.w0_2.f(n.d_2.v(120, 0, null, 6), 2);
                int marker2 = m.n_2.b;
                return new m.l0_2(fadeEnter, fadeExit);
            case 2:
                // Kinds 2 and 4 run identical code: the layer scope's h receives 90 when flag is
                // set and 0 otherwise, and invoke returns Unit.
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                if (flag) {
                    rotation = 90.0f;
                }
                graphicsLayerScope.h(rotation);
                return unit;
            case 3:
                // Writes the Russian label for "listened" when flag is set and "not listened"
                // otherwise, through u2.v_2.c.
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                u2.v_2.c(semanticsReceiver, flag ? "Прослушано" : "Не прослушано");
                return unit;
            case 4:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                if (flag) {
                    rotation = 90.0f;
                }
                graphicsLayerScope2.h(rotation);
                return unit;
            case 5:
                SemanticsPropertyReceiver semanticsReceiver2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver2, "$this$semantics");
                ha.e_2[] properties = u2.v_2.a;
                SemanticsPropertyKey key = u2.t_2.J;
                ha.e_2 property = u2.v_2.a[23];
                // The semantics key u2.t_2.J receives flag boxed as a Boolean.
                semanticsReceiver2.set(key, Boolean.valueOf(flag));
                return unit;
            default:
                // Every kind outside 0 to 5 lands here and passes the Russian "on" or "off" label,
                // chosen by flag, through u2.v_2.h.
                SemanticsPropertyReceiver semanticsReceiver3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver3, "$this$semantics");
                u2.v_2.h(semanticsReceiver3, flag ? "Включено" : "Выключено");
                return unit;
        }
    }
}
