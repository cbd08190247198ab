/*
 * Maps one input to one result through a single invoke method, with the branch fixed by the kind
 * chosen at construction, so each instance acts as one small function. The branches turn a byte
 * into two lowercase hex digits, test or read .ptt files, check a presence id, build timestamps or
 * sets, log an exception, and return FamilyRoomState copies with a connection state and status
 * message. The f method forwards to invoke, so callers through either interface reach the same
 * branch.
 */
package app.chat2;

import android.util.Log;

import functions.Callback;
import internal.Intrinsics;
import text.StringUtils;
import core.Pair;
import kotlin.Unit;
import time.Timestamps;
import results.EmptyResult;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

// One shared function body; kind selects which mapping runs.
public final class ChatResultMapper implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Set once in a constructor and never changed. Values 0 to 28 have their own case, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int kind;

    public ChatResultMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The ApiUtils argument is not stored. This constructor only fixes kind at 19, the branch that
     * reads a .ptt file through the static ApiUtils.readChannelEntry.
     */
    public ChatResultMapper(ApiUtils apiUtils) {
        this.kind = 19;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 to the type that branch expects, so input of the wrong type for this
        // instance's kind ends in a ClassCastException.
        switch (this.kind) {
            case 0: {
                Byte value = (Byte) p1;
                // Formatter prints a Byte as two lowercase hex digits and takes a negative byte as
                // its unsigned value, so 10 gives "0a" and -1 gives "ff". Arrays.copyOf only
                // builds the one-element varargs array.
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 1: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return "?";
            }
            case 2: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return "?";
            }
            case 3: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 4: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 5: {
                ContactDevicePresence it = (ContactDevicePresence) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Yields the negation of StringUtils.isNullOrBlank on the presence id, so only a
                // presence with a usable id gives true.
                return !StringUtils.isNullOrBlank(it.id);
            }
            case 6: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return "?";
            }
            case 7: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                // The string is only checked, not used, and every call returns Timestamps.of(0L).
                return Timestamps.of(0L);
            }
            case 8: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return Timestamps.of(0L);
            }
            case 9: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                // Each call returns a new, empty, insertion-ordered set wrapped for synchronized
                // access, whatever the string holds.
                return Collections.synchronizedSet(new LinkedHashSet());
            }
            case 10: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return "?";
            }
            case 11: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return "?";
            }
            case 12: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return "?";
            }
            case 13: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 14: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                return "?";
            }
            case 15: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 16: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 17: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 18: {
                File pttFile = (File) p1;
                // True only for a regular file whose name ends in ".ptt". A directory named
                // "x.ptt" or a file named "x.ptt.bak" gives false.
                return pttFile.isFile() && pttFile.getName().endsWith(".ptt");
            }
            case 19: {
                File pttFile = (File) p1;
                StoredPttMessage entry = ApiUtils.readChannelEntry(pttFile);
                // The pair keeps the source file beside its parsed entry. When readChannelEntry
                // returns null, the result is null rather than a pair.
                return entry != null ? new Pair(entry, pttFile) : null;
            }
            case 20: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 21: {
                Pair it = (Pair) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Both pair types are handled in separate cases, and each maps to a new
                // EmptyResult whatever the pair holds.
                return new EmptyResult();
            }
            case 22: {
                kotlin.Pair it = (kotlin.Pair) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return new EmptyResult();
            }
            case 23: {
                FamilyRoomState room = (FamilyRoomState) p1;
                Intrinsics.checkNotNullParameter(room, "it");
                // copy$default takes from room every field that the trailing mask does not select.
                // Here the selected arguments set the connection to OFFLINE and set a message
                // saying there is no connection to the server.
                return FamilyRoomState.copy$default(room, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ConnectionState.OFFLINE, null, "Нет связи с сервером", null, null, 0L, null, null, 526385151);
            }
            case 24: {
                FamilyRoomState room = (FamilyRoomState) p1;
                Intrinsics.checkNotNullParameter(room, "it");
                // Same OFFLINE shape as the case above, differing only in the message, which says
                // changes could not be fetched from the server.
                return FamilyRoomState.copy$default(room, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ConnectionState.OFFLINE, null, "Не удалось получить изменения с сервера", null, null, 0L, null, null, 526385151);
            }
            case 25: {
                Byte value = (Byte) p1;
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return hex;
            }
            case 26: {
                FamilyRoomState it = (FamilyRoomState) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Identity branch: after the check, the state is returned unchanged.
                return it;
            }
            case 27: {
                Exception it = (Exception) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The exception is only logged as a warning under the HomeNestServer tag. Nothing
                // is rethrown, and the result is Unit.INSTANCE.
                Log.w("HomeNestServer", "Chat receipt retained locally; transport deferred or stopped", it);
                return Unit.INSTANCE;
            }
            case 28: {
                FamilyRoomState room = (FamilyRoomState) p1;
                Intrinsics.checkNotNullParameter(room, "it");
                // Unlike the OFFLINE cases, this passes null where they pass a ConnectionState,
                // and it uses a different mask. The message says the send queue could not be
                // opened and its data were not deleted.
                return FamilyRoomState.copy$default(room, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "Не удалось открыть очередь отправки. Данные не удалены.", null, null, 0L, null, null, 528482303);
            }
            default: {
                FamilyRoomState room = (FamilyRoomState) p1;
                Intrinsics.checkNotNullParameter(room, "room");
                // Reached for every kind without a case of its own. Sets the connection to
                // CONNECTED with null in the message slot, using its own mask.
                return FamilyRoomState.copy$default(room, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ConnectionState.CONNECTED, null, null, null, null, 0L, null, null, 534773759);
            }
        }
    }
}
