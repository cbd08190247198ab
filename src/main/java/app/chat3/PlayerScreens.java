/*
 * Holds a composition-local built from a DefaultValueProvider, and showSheet, which renders a
 * contact profile sheet from a PeerSession's observed state. showSheet picks the freshest
 * ContactInfo for the session's contact and caches derived values in composer slots. It keys a
 * decoded photo bitmap and two effects on their inputs, then draws the sheet unless the hidden
 * flag is set. Before returning, every exit path that reaches composer.t() hands the scope a
 * SettingsSectionContent holding the same arguments, each with its own mode number.
 */
package app.chat3;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

import app.call.UiActionFunction;
import app.chat2.ContactInfo;
import app.chat2.ContactProfilePhoto;
import app.chat2.FoundContact;
import app.chat2.PublicProfile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PlayerScreens {

    public static final w0.l2_2 defaultLocal;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(4);
        defaultLocal = new w0.l2_2(provider);
    }

    public static final void showSheet(PeerSession controller, List contacts, boolean hidden, w0.e0_2 composer,
                                       int changedFlags) {
        composer.c0(756364755);
        // Adds a bit for each argument according to what the composer's h or g check reports. For
        // example, controller adds 4 or 2, contacts 32 or 16, and hidden 256 or 128.
        int group = changedFlags | (composer.h(controller) ? 4 : 2) | (composer.h(contacts) ? 32 : 16)
                | (composer.g(hidden) ? 256 : 128);
        w0.p1_2 scope;
        SettingsSectionContent content;
        if (composer.S(group & 1, (group & 0x93) != 146)) {
            w0.w0_2 state = w0.p_2.n(controller.state, composer);
            ContactInfo current = ((PeerProfileState) state.getValue()).contact;
            // Without a contact nothing is remembered or drawn, and the early return means the
            // final registration with mode 1 is not reached.
            if (current == null) {
                scope = composer.t();
                if (scope != null) {
                    content = new SettingsSectionContent(controller, contacts, hidden, changedFlags, 2);
                    scope.d = content;
                    return;
                }
                return;
            }

            // prefer the up-to-date entry for the same owner from the given list
            Iterator iterator = contacts.iterator();
            Object iterated_object;
            // If no list entry has the same ownerId, the loop ends with null and the contact from
            // state is kept. An empty list behaves the same way.
            do {
                if (!iterator.hasNext()) {
                    iterated_object = null;
                    break;
                }

                iterated_object = iterator.next();
            }
            while (!((ContactInfo) iterated_object).ownerId.equals(current.ownerId));

            ContactInfo contact = (ContactInfo) iterated_object;
            if (contact != null) {
                current = contact;
            }

            FamilyPalette palette = (FamilyPalette) composer.j(ChatComponents.settingsLocal);
            boolean changed = composer.f(current.ownerId);
            boolean temp = true;
            // The hidden bits count as a change only when they equal 256. That, or a new ownerId,
            // resets the menu-visibility state to a fresh holder containing null.
            if ((group & 0x380) != 256) {
                temp = false;
            }

            changed |= temp;
            Object next = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (changed || next == empty) {
                next = w0.p_2.z(null);
                composer.l0(next);
            }

            w0.w0_2 menu_visible_state = (w0.w0_2) next;
            FoundContact details = ((PeerProfileState) state.getValue()).details;
            PublicProfile details_profile = null;
            if (details != null) {
                details_profile = details.profile;
            }

            // The profile display name is used only when it is present and ja.h_2.k0 does not
            // return true for it. Otherwise the contact's ownerLabel is used.
            String peerLabel = details_profile == null || details_profile.displayName == null ? null
                    : (ja.h_2.k0(details_profile.displayName) ? null : details_profile.displayName);
            if (peerLabel == null) {
                peerLabel = current.ownerLabel;
            }

            ContactProfilePhoto profilePhoto_nullable = current.profilePhoto;
            byte[] imageBytes = null;
            if (profilePhoto_nullable != null) {
                imageBytes = profilePhoto_nullable.imageBytes;
            }

            boolean changed1 = composer.f(imageBytes);
            Object next1 = composer.P();
            if (changed1 || next1 == empty) {
                // The bitmap is decoded only when the image bytes change, and a contact without a
                // photo caches null.
                if (imageBytes != null) {
                    next1 = ImageDecoder.decodeSampled(2048, imageBytes);
                } else {
                    next1 = null;
                }
                composer.l0(next1);
            }

            Bitmap bitmap_nullable = (Bitmap) next1;
            boolean changed2 = composer.h(bitmap_nullable);
            Object next2 = composer.P();
            if (changed2 || next2 == empty) {
                // The effect is keyed on the bitmap, so a newly decoded bitmap re-runs it with the
                // new instance.
                next2 = new BitmapDisposableEffect2(bitmap_nullable, 3);
                composer.l0(next2);
            }

            w0.p_2.c(bitmap_nullable, (Function1) next2, composer);
            Boolean removed = ((PeerProfileState) state.getValue()).removed;
            boolean changed3 = composer.f(state) | composer.h(controller);
            Object next3 = composer.P();
            if (changed3 || next3 == empty) {
                // The task is rebuilt when the state holder or controller changes, and the effect
                // that runs it is keyed on the removed flag.
                next3 = new androidx.lifecycle.TaskContinuation(controller, state, null, 22);
                composer.l0(next3);
            }

            w0.p_2.g((Function2) next3, removed, composer);
            // A hidden sheet still runs the bitmap and removal effects above, but returns before
            // drawing, registering mode 0 content instead.
            if (hidden) {
                scope = composer.t();
                if (scope != null) {
                    content = new SettingsSectionContent(controller, contacts, hidden, changedFlags, 0);
                    scope.d = content;
                    return;
                }
                return;
            }

            long accent = t1.d0_2.d(4292030255L);
            boolean changed4 = composer.h(controller);
            Object next4 = composer.P();
            if (changed4 || next4 == empty) {
                // The dismiss action is remembered per controller so that the same function object
                // is reused across recompositions.
                UiActionFunction dismiss = new UiActionFunction(0, controller, PeerSession.class, "dismiss", "dismiss()V", 0, 0, 29);
                composer.l0(dismiss);
                next4 = dismiss;
            }

            // Draws the sheet. Dismissal calls the controller's dismiss, and the body is a
            // PeerProfileScreen built from the palette, accent colour, menu state, resolved label,
            // profile and bitmap.
            a.a_2.b((Function0) next4, new n3.x_2(false, false, null, false, false, 229),
                    g1.l_2.d(287362346, new PeerProfileScreen(palette, controller, accent, menu_visible_state, state, peerLabel, details_profile, bitmap_nullable), composer),
                    composer, 432);
        }
        else {
            composer.V();
        }

        // Reached after both drawing and skipping, and registers content with mode 1.
        scope = composer.t();
        if (scope == null) {
            return;
        }

        content = new SettingsSectionContent(controller, contacts, hidden, changedFlags, 1);
        scope.d = content;
    }

    public static final w0.l2_2 getDefaultLocal() {
        return defaultLocal;
    }

}
