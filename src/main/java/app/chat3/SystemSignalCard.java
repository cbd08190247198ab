/*
 * Draws the signal-notification settings block as content of an AnimatedVisibility scope. The
 * block is a full-width container with padding of 8 in its second padding position. It holds a
 * section header, a toggle button whose subtitle depends on two system flags, and a warning card.
 * The warning card appears only when notifications are allowed and the shared toggle is on, but
 * the signal channel is off. The three booleans and two callbacks come from the constructor. The
 * card's action lambda is rebuilt only when the open-channel callback changes.
 */
package app.chat3;

import app.ui.transition.AnimatedVisibilityScope;
import kotlin.Unit;
import foundationlayout.Arrangement;
import foundationlayout.BoxLayout;
import foundationlayout.LayoutDirection;
import foundationlayout.PaddingModifiers;
import foundationlayout.SizeModifiers;
import functions.Callback;
import functions.Function0;
import functions.Function3;
import iconset.IdValidator;
import internal.Intrinsics;
import node.Applier;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import runtime.ComposerEmpty;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionContext;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import vector.ImageVector;

public final class SystemSignalCard implements Function3 {
    /**
     * When false, the subtitle reports that Android blocks the app's notifications, whatever the
     * other flags are. The warning card is then never shown.
     */
    public final boolean notifyEnabled;
    public final boolean signalChannelOn;
    /**
     * Passed as the toggle's active state. It is also the second condition for showing the warning
     * card.
     */
    public final boolean sharedChannelActive;
    public final Callback onToggle;
    public final Callback onOpenChannel;

    public SystemSignalCard(boolean notifyEnabled, boolean signalChannelOn, boolean sharedChannelActive, Callback onToggle, Callback onOpenChannel) {
        this.notifyEnabled = notifyEnabled;
        this.signalChannelOn = signalChannelOn;
        this.sharedChannelActive = sharedChannelActive;
        this.onToggle = onToggle;
        this.onOpenChannel = onOpenChannel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        Intrinsics.f(scope, "$this$AnimatedVisibility");
        Modifier modifierW = PaddingModifiers.w(SizeModifiers.d(ModifierCompanion.a, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
        LayoutDirection layoutDirectionA = BoxLayout.a(Arrangement.c, Alignments.p, composer, 0);
        int hashCode = Long.hashCode(composer.T);
        CompositionContext compositionContextL = composer.l();
        Modifier modifierC = ModifierLayout.c(modifierW, composer);
        ComposeNodeCompanion.a.getClass();
        Applier applier = ComposeNodeFactories.b;
        composer.e0();
        if (composer.S) {
            composer.k(applier);
        } else {
            composer.o0();
        }
        Composables.G(ComposeNodeFactories.e, layoutDirectionA, composer);
        Composables.G(ComposeNodeFactories.d, compositionContextL, composer);
        Integer compositeKey = hashCode;
        Composables.G(ComposeNodeFactories.f, compositeKey, composer);
        Composables.C(composer, ComposeNodeFactories.g);
        Composables.G(ComposeNodeFactories.c, modifierC, composer);
        ChatComposablesKt.SectionHeader("Сигнал", "Системная карточка входящего Сигнала настраивается отдельно.", composer, 54);
        ImageVector icon = IdValidator.q();
        boolean z = this.notifyEnabled;
        boolean z2 = this.signalChannelOn;
        // Worked cases: notifyEnabled false gives the blocked text. notifyEnabled true with
        // signalChannelOn true gives the normal description. notifyEnabled true with
        // signalChannelOn false gives the disabled-channel text.
        String subtitle = !z
                ? "Android блокирует уведомления приложения"
                : z2
                ? "Просьбы позвонить и проверки состояния в шторке Android"
                : "Android отключил канал семейных сигналов";
        boolean active = this.sharedChannelActive;
        ChatComposablesKt.RadarToggleButton(icon, "Системная карточка семейного сигнала", subtitle, active, false, this.onToggle, composer, 48, 48);
        // Example: notifyEnabled true, sharedChannelActive true and signalChannelOn false is the
        // only combination that shows the card.
        if (z && active && !z2) {
            composer.b0(1599368453);
            Callback callback = this.onOpenChannel;
            // StatusPreferenceSetter(callback, 5) is built again when composer.f reports the
            // callback as changed, or when the slot read yields ComposerEmpty.a. Otherwise the
            // stored instance is reused.
            boolean zF = composer.f(callback);
            Object oP = composer.P();
            if (zF || oP == ComposerEmpty.a) {
                oP = new StatusPreferenceSetter(callback, 5);
                composer.l0(oP);
            }
            ChatComposablesKt.ContactSectionCard("Канал семейных сигналов отключён в Android", "Открыть канал", (Function0) oP, composer, 54);
            // Both branches open a group with their own key and close it with p(false). This keeps
            // the group structure balanced whichever branch runs.
            composer.p(false);
        } else {
            composer.b0(1599639455);
            composer.p(false);
        }
        // Closes the container opened at the top of invoke.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
