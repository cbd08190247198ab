/*
 * Five composable bodies share this lambda class; kind picks one, and it is fed from four loosely
 * typed fields whose meaning changes with the kind. Kind 0 draws a contact card from a
 * ContactLink: a display name with fallbacks, an optional @username line, a status sentence
 * derived from the link state, and one outlined button for each available action except REMOVE.
 * Kinds 1, 2 and 3 and every higher value forward their fields to the PTT storage, photo storage,
 * device location and profile photo cards in ChatComposablesKt. Each constructor fixes which types
 * go into data, state, title and content, and invoke casts them back under the same kind, so a
 * mismatched pairing fails with ClassCastException.
 */
package app.chat3;

import app.battery.ComposeContentLambda;
import core.BaseFunction;
import kotlin.Unit;
import app.account.TaskDispatcher;
import errors.NoWhenBranchException;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxMeasure;
import layout.PaddingModifiers;
import layout.PaddingValues;
import layout.SizeModifiers;
import material.Button;
import material.ButtonColors;
import material.DialogKt;
import material.Text;
import node.ComposeNodeFactories;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeUpdater;
import app.strings.TestTags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import support.Intrinsics;
import app.core.DefaultTextStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import units.ResultKt;

public final class ContactsLambda implements Function2 {
    public final int kind;
    /**
     * Declared as Object because each kind stores a different type: a ContactLink, a storage
     * snapshot, a DeviceLocation or a ContactProfilePhoto.
     */
    public final Object data;
    /**
     * Kind 0 passes it to every action button, and the other kinds forward it to their card
     * composable.
     */
    public final boolean flag;
    public final Object state;
    /**
     * A String for every kind except 3, where it holds the creation Instant.
     */
    public final Object title;
    /**
     * A Callback for kind 0 and a Function0 for the other kinds.
     */
    public final BaseFunction content;

    /**
     * Kind 0: string is used both to choose the pending wording and to query availableActions.
     */
    public ContactsLambda(app.chat2.ContactLink link, FamilyPalette palette, String string, Callback callback, boolean hasPeerIdentity) {
        kind = 0;
        data = link;
        state = palette;
        title = string;
        content = callback;
        flag = hasPeerIdentity;
    }

    /**
     * The caller supplies kind. invoke expects a PttStorageSnapshot in data for kind 1 and a
     * ContactProfilePhoto for any kind above 3; dummy1 is not read.
     */
    public ContactsLambda(String title, Object data, boolean flag, Function0 state, Function0 callback, int dummy1, int kind) {
        this.kind = kind;
        this.title = title;
        this.data = data;
        this.flag = flag;
        this.state = state;
        this.content = callback;
    }

    /**
     * Kind 2, photo storage; the trailing int only distinguishes the signature.
     */
    public ContactsLambda(boolean flag, app.chat2.PhotoStorageSnapshot data, String string, Function0 state, Function0 callback, int dummy) {
        kind = 2;
        this.flag = flag;
        this.data = data;
        this.title = string;
        this.state = state;
        this.content = callback;
    }

    /**
     * Kind 3: the creation time goes into title and the warning flag into flag.
     */
    public ContactsLambda(app.chat2.DeviceLocation data, app.chat2.ContactCardBackground colors, Instant createdAt, boolean warningVisible, Function0 refresh, int dummy) {
        kind = 3;
        this.data = data;
        this.state = colors;
        this.title = createdAt;
        this.flag = warningVisible;
        this.content = refresh;
    }

    @Override
   public final Object invoke(Object executor, Object cleanup) {
        switch (kind) {
            case 0 -> {
                app.chat2.ContactLink link = (app.chat2.ContactLink) data;
                FamilyPalette palette = (FamilyPalette) state;
                String string = (String) title;
                Callback callback = (Callback) content;
                Composer composer = (Composer) executor;
                int flags = (Integer) cleanup;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16);
                    // Column with 16 units of padding and 8 units between children.
                    BoxMeasure measure = BoxLayout.measurePolicy(Arrangement.spacedBy(8), Alignments.columnAlignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap density = composer.localMap();
                    Modifier composed = ModifierLayout.materialize(modifier, composer);
                    NodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNodeFactories.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(ComposeNodeFactories.setMeasurePolicy, measure, composer);
                    Composables.updateNode(ComposeNodeFactories.setLocalMap, density, composer);
                    Composables.updateNode(ComposeNodeFactories.setCompositeKeyHash, compositeKeyHash, composer);
                    NodeUpdater updater = ComposeNodeFactories.applyKeyHash;
                    Composables.applyUpdater(composer, updater);
                    Composables.updateNode(ComposeNodeFactories.setModifier, composed, composer);
                    // The heading falls back in order: displayName, then @ plus username, then the
                    // generic placeholder. For example, a null displayName with username x1 gives
                    // @x1, and both null gives the placeholder.
                    String fallbackName = link.displayName;
                    if (fallbackName == null) {
                        fallbackName = link.username;
                        if (fallbackName != null) {
                            fallbackName = "@" + fallbackName;
                        } else {
                            fallbackName = null;
                        }
                        if (fallbackName == null) {
                            fallbackName = "Пользователь";
                        }
                    }
                    String username = fallbackName;
                    Text.text(username, null, palette.primaryText, null, ResultKt.sp(18), DefaultTextStyle.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    String username1 = link.username;
                    // The username line sits in its own keyed group, so adding or removing it
                    // keeps later slots aligned; both branches share the endGroup below.
                    if (username1 == null) {
                        composer.startGroup(277893414);
                    } else {
                        composer.startGroup(277893415);
                        Text.text("@" + username1, null, palette.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    app.chat2.MessageStatus status = link.state;
                    // A pending link gets one of two sentences depending on whether requestedBy
                    // equals string; any status outside the five listed cases throws
                    // NoWhenBranchException.
                    String status1 = switch (status) {
                        case NONE -> "Контакт ещё не подключён";
                        case PENDING -> {
                            if (Intrinsics.areEqual(link.requestedBy, string)) {
                                yield "Запрос отправлен — ожидает ответа";
                            } else {
                                yield "Предлагает вам связаться";
                            }
                        }
                        case ACCEPTED -> "Контакт подключён";
                        case REJECTED -> "Запрос отклонён";
                        case REMOVED -> "Связь удалена";
                        default -> throw new NoWhenBranchException();
                    };
                    Text.text(status1, null, palette.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // Group around the button loop, whose length varies with the available
                    // actions.
                    composer.startGroup(-683754563);
                    Iterable<app.chat2.ContactRequestAction> actions = (Iterable<app.chat2.ContactRequestAction>) link.availableActions(string);
                    ArrayList visibleActions = new ArrayList();
                    // REMOVE is filtered out, so it never gets a button here; the remaining
                    // actions keep the order availableActions gave them.
                    for (Object element : actions) {
                        if ((app.chat2.ContactRequestAction) element == app.chat2.ContactRequestAction.REMOVE) {
                            continue;
                        }
                        visibleActions.add(element);
                    }
                    Iterator<app.chat2.ContactRequestAction> iterator = visibleActions.iterator();
                    while (iterator.hasNext()) {
                        app.chat2.ContactRequestAction action = iterator.next();
                        PaddingValues padding = DialogKt.contentPadding;
                        ButtonColors colors1 = DialogKt.outlinedColors(0L, palette.accent, palette.secondaryText, composer, 5);
                        // Full width with a minimum height of 48. The tag joins the action's wire
                        // name and peerOwnerId, so wire w and owner 7 give contact-w-7.
                        Modifier testTag = TestTags.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 48, 0.0F, 2), "contact-" + action.getWire() + "-" + link.peerOwnerId);
                        // The click handler is keyed on the callback and the action's ordinal; a
                        // new TaskDispatcher is remembered only when either one reports a change
                        // or nothing is stored yet.
                        boolean changed = composer.changed(callback);
                        changed |= composer.changedInt(action.ordinal());
                        Object next = composer.rememberedValue();
                        if (changed || next == ComposerEmpty.EMPTY) {
                            next = new TaskDispatcher(11, callback, action);
                            composer.updateRememberedValue(next);
                        }
                        // The label composable is built from the action, so each button's text
                        // follows its own action.
                        ComposableLambda composable = ComposableLambdaKt.composableLambda(1614138524, new ComposeContentLambda(4, action), composer);
                        // Every action button gets the same flag and the palette's outlined
                        // colours.
                        Button.outlinedButton((Function0) next, testTag, flag, null, colors1, null, null, composable, composer, 805306368, 488);
                    }
                    composer.endGroup(false);
                    // Closes the column node opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                String title = (String) this.title;
                app.chat2.PttStorageSnapshot storagePtt = (app.chat2.PttStorageSnapshot) data;
                Function0 onOpenStorage = (Function0) state;
                Function0 onClose = (Function0) this.content;
                Composer composer = (Composer) executor;
                ((Integer) cleanup).getClass();
                ChatComposablesKt.pttStorageCard(title, storagePtt, flag, onOpenStorage, onClose, composer, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2 -> {
                String title = (String) this.title;
                app.chat2.PhotoStorageSnapshot storagePhoto = (app.chat2.PhotoStorageSnapshot) data;
                Function0 onOpenStorage = (Function0) state;
                Function0 onClose = (Function0) this.content;
                Composer composer = (Composer) executor;
                ((Integer) cleanup).getClass();
                // The photo card takes flag first and title third, unlike the other cards.
                ChatComposablesKt.photoStorageCard(flag, storagePhoto, title, onOpenStorage, onClose, composer, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3 -> {
                app.chat2.DeviceLocation location = (app.chat2.DeviceLocation) data;
                app.chat2.ContactCardBackground background = (app.chat2.ContactCardBackground) state;
                // title holds the Instant here, not a string.
                Instant createdAt = (Instant) this.title;
                Function0 onRefresh = (Function0) this.content;
                Composer composer = (Composer) executor;
                ((Integer) cleanup).getClass();
                ChatComposablesKt.deviceLocationCard(location, background, createdAt, flag, onRefresh, composer, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default -> {
                String title = (String) this.title;
                app.chat2.ContactProfilePhoto profilePhoto = (app.chat2.ContactProfilePhoto) data;
                Function0 onOpenStorage = (Function0) state;
                Function0 onClose = (Function0) this.content;
                Composer composer = (Composer) executor;
                ((Integer) cleanup).getClass();
                ChatComposablesKt.profilePhotoCard(title, profilePhoto, flag, onOpenStorage, onClose, composer, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
