/*
 * Packs many one-argument functions into one class: f switches on kind and applies that branch to
 * its argument, with target as the captured string. Branches cover predicates over JSON objects,
 * files and stored voice messages; FamilyRoomState updates keyed by an owner, message or signal
 * id; a string merge; link detection in message text; u2.x_2 semantics setup; an i4.b_2 builder
 * step; and two queries on the dependency table. The kind chosen at construction must match the
 * argument type f will receive, or the cast fails.
 */
package app.chat2;

import app.chat3.MessageLinkRange;
import app.chat3.MessageText;
import app.strings.LogFormat;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class RoomMutation implements aa.c_2 {
    public final int kind;
    public final String target;

    /**
     * Fixes kind to 22, so f runs the builder branch; attribute is not stored.
     */
    public RoomMutation(p8.i_2 attribute, String str) {
        this.kind = 22;
        this.target = str;
    }

    /**
     * Any i outside 0 to 28 falls to the default branch, the work_spec_id query.
     */
    public RoomMutation(String str, int i) {
        this.kind = i;
        this.target = str;
    }

    @Override
    public final Object f(Object obj) {
        String str;
        String str2 = this.target;
        switch (this.kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                ba.k_2.f(jSONObject, "it");
                // A missing "section" key throws JSONException, which is rethrown unchanged rather
                // than wrapped.
                try {
                    return Boolean.valueOf(ba.k_2.b(jSONObject.getString("section"), str2));
                } catch (org.json.JSONException e) {
                    throw sneakyThrow(e);
                }
            case 1:
                File file = (File) obj;
                // Directories and missing paths give false. A regular file matches when its name
                // is exactly target plus ".ptt", or when it passes the ja.o_2.Y test against
                // target plus "-" and also ends in ".ptt".
                if (file.isFile()) {
                    if (!ba.k_2.b(file.getName(), str2 + ".ptt")) {
                        String name = file.getName();
                        ba.k_2.e(name, "getName(...)");
                        if (ja.o_2.Y(name, str2 + "-", false)) {
                            String name2 = file.getName();
                            ba.k_2.e(name2, "getName(...)");
                            if (name2.endsWith(".ptt")) {
                                return Boolean.TRUE;
                            }
                        }
                    } else {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 2:
                StoredPttMessage storedPttMessage = (StoredPttMessage) obj;
                ba.k_2.f(storedPttMessage, "it");
                return Boolean.valueOf(ba.k_2.b(storedPttMessage.peerOwnerId, str2));
            case 3:
                FamilyRoomState familyRoomState = (FamilyRoomState) obj;
                ba.k_2.f(familyRoomState, "room");
                // Returns a copy whose pttDownloadProgressByOwnerId comes from n9.x_2.U over the
                // old map and target with 0.0f; every other copy argument is null or 0L.
                return FamilyRoomState.copy(familyRoomState, null, null, null, null, null, null, null, null, null, null, null, null,
                        n9.x_2.U(familyRoomState.pttDownloadProgressByOwnerId, new m9.j_2(str2, Float.valueOf(0.0f))),
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        0L, null, null, 536862719);
            case 4:
                FamilyRoomState familyRoomState2 = (FamilyRoomState) obj;
                ba.k_2.f(familyRoomState2, "room");
                // Same shape as case 3, but the progress map goes through n9.x_2.S with target
                // instead of n9.x_2.U with a 0.0f value.
                return FamilyRoomState.copy(familyRoomState2, null, null, null, null, null, null, null, null, null, null, null, null,
                        n9.x_2.S(str2, familyRoomState2.pttDownloadProgressByOwnerId),
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        0L, null, null, 536862719);
            case 5:
                FamilyRoomState familyRoomState3 = (FamilyRoomState) obj;
                ba.k_2.f(familyRoomState3, "room");
                List<ChatMessage2> list = familyRoomState3.chatMessages;
                // Keeps every message whose id differs from target, in order, so ids [a, b, a]
                // with target a leave [b]; the copy also passes ConnectionState.CONNECTED.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (!ba.k_2.b(((ChatMessage2) obj2).id, str2)) {
                        arrayList.add(obj2);
                    }
                }
                return FamilyRoomState.copy(familyRoomState3, null, null, null, null, arrayList,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null,
                        ConnectionState.CONNECTED, null, null, null, null, 0L, null, null, 526385119);
            case 6:
                FamilyRoomState familyRoomState4 = (FamilyRoomState) obj;
                ba.k_2.f(familyRoomState4, "it");
                SignalEvent signalEvent = familyRoomState4.activeSignal;
                // The active signal is cleared only when its id is target, so a signal with
                // another id stays, and activeSignals loses every entry with that id. Case 8
                // repeats this body exactly.
                if (signalEvent != null && ba.k_2.b(signalEvent.id, str2)) {
                    signalEvent = null;
                }
                List<SignalEvent> list2 = familyRoomState4.activeSignals;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list2) {
                    if (!ba.k_2.b(((SignalEvent) obj3).id, str2)) {
                        arrayList2.add(obj3);
                    }
                }
                return FamilyRoomState.copy(familyRoomState4, null, signalEvent, arrayList2,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        0L, null, null, 528482291);
            case 7:
                FamilyRoomState familyRoomState5 = (FamilyRoomState) obj;
                ba.k_2.f(familyRoomState5, "room");
                // Passes two changes in one copy: pttSendingToOwnerIds through n9.b0_2.T with
                // target, and pttUploadProgressByOwnerId through n9.x_2.U with target and 0.0f.
                return FamilyRoomState.copy(familyRoomState5, null, null, null, null, null, null, null, null, null, null,
                        n9.b0_2.T(familyRoomState5.pttSendingToOwnerIds, str2),
                        n9.x_2.U(familyRoomState5.pttUploadProgressByOwnerId, new m9.j_2(str2, Float.valueOf(0.0f))),
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null,
                        0L, null, null, 528476159);
            case 8:
                FamilyRoomState familyRoomState6 = (FamilyRoomState) obj;
                ba.k_2.f(familyRoomState6, "it");
                SignalEvent signalEvent2 = familyRoomState6.activeSignal;
                if (signalEvent2 != null && ba.k_2.b(signalEvent2.id, str2)) {
                    signalEvent2 = null;
                }
                List<SignalEvent> list3 = familyRoomState6.activeSignals;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : list3) {
                    if (!ba.k_2.b(((SignalEvent) obj4).id, str2)) {
                        arrayList3.add(obj4);
                    }
                }
                return FamilyRoomState.copy(familyRoomState6, null, signalEvent2, arrayList3,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        0L, null, null, 528482291);
            case 9:
                FamilyRoomState familyRoomState7 = (FamilyRoomState) obj;
                ba.k_2.f(familyRoomState7, "room");
                // Applies n9.x_2.S with target to both pttMessages and latestPttMessages in one
                // copy, so both maps change in the same new state.
                return FamilyRoomState.copy(familyRoomState7, null, null, null, null, null, null, null, null,
                        n9.x_2.S(str2, familyRoomState7.pttMessages), n9.x_2.S(str2, familyRoomState7.latestPttMessages),
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null,
                        0L, null, null, 536869375);
            case 10:
                // No argument check here; the copy gets a fixed error text, and target goes in the
                // final object argument.
                return FamilyRoomState.copy((FamilyRoomState) obj,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        "Не удалось сохранить изменения сообщения", null, null, 0L, null, str2, 260046847);
            case 11:
                FamilyRoomState familyRoomState8 = (FamilyRoomState) obj;
                List<ChatMessage2> list4 = familyRoomState8.chatMessages;
                // Unlike cases 5 and 12, every message stays, in order; only those with id target
                // are replaced by a ChatMessage2.copy with null and two false values, and a fixed
                // error text is set.
                ArrayList arrayList4 = new ArrayList(n9.n_2.l0(list4));
                for (ChatMessage2 chatMessage2 : list4) {
                    if (ba.k_2.b(chatMessage2.id, str2)) {
                        chatMessage2 = ChatMessage2.copy(chatMessage2, null, false, false, 63438847);
                    }
                    arrayList4.add(chatMessage2);
                }
                return FamilyRoomState.copy(familyRoomState8, null, null, null, null, arrayList4,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null,
                        "Не удалось сохранить отправку. Содержимое осталось только в открытом чате, до закрытия приложения.",
                        null, null, 0L, null, null, 528482271);
            case 12:
                FamilyRoomState familyRoomState9 = (FamilyRoomState) obj;
                List<ChatMessage2> list5 = familyRoomState9.chatMessages;
                ArrayList arrayList5 = new ArrayList();
                for (Object obj5 : list5) {
                    // Drops messages with id target, as case 5 does, but sets a fixed error text
                    // instead of passing ConnectionState.CONNECTED.
                    if (!ba.k_2.b(((ChatMessage2) obj5).id, str2)) {
                        arrayList5.add(obj5);
                    }
                }
                return FamilyRoomState.copy(familyRoomState9, null, null, null, null, arrayList5,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null,
                        "Не удалось проверить ключ шифрования собеседника · голосовое не отправлено",
                        null, null, 0L, null, null, 528482271);
            case 13:
                String str3 = (String) obj;
                ba.k_2.f(str3, "it");
                // When ja.h_2.k0 is false for the incoming string, target is prefixed to it;
                // otherwise the longer of the two is kept, with the incoming one winning ties, so
                // "ab" against target "ab" returns the incoming string.
                if (!ja.h_2.k0(str3)) {
                    return LogFormat.concat(str2, str3);
                }
                return str3.length() >= str2.length() ? str3 : str2;
            case 14:
                ja.e_2 matchResult = (ja.e_2) obj;
                ba.k_2.f(matchResult, "match");
                // Here target is the full message text. The end index starts one past b().e and
                // moves left while the character before it is in MessageText.trailingPunctuation,
                // never past b().d; if nothing remains, there is no link. For "go x.io." with the
                // match covering "x.io.", d is 3 and the end starts at 8, stopping at 7 to give
                // "x.io" when '.' is in that set.
                int i = matchResult.b().e + 1;
                while (i > matchResult.b().d && MessageText.trailingPunctuation.contains(str2.charAt(i - 1))) {
                    i--;
                }
                if (i <= matchResult.b().d) {
                    return null;
                }
                String substring = str2.substring(matchResult.b().d, i);
                ba.k_2.e(substring, "substring(...)");
                if (!ja.o_2.Y(substring, "http://", true) && !ja.o_2.Y(substring, "https://", true)) {
                    substring = "https://".concat(substring);
                }
                URI uri;
                try {
                    uri = new URI(substring);
                } catch (Throwable th) {
                    // A string that URI rejects is passed to c8.b_2.q and treated as no link.
                    c8.b_2.q(th);
                    uri = null;
                }
                // Rejects the candidate unless the scheme, lower-cased with Locale.ROOT, is http
                // or https and the host is non-null with ja.h_2.k0 false for it.
                if (uri == null || !n9.m_2.v0((Iterable) n9.l_2.p0(new String[]{"http", "https"}), uri.getScheme() != null ? uri.getScheme().toLowerCase(Locale.ROOT) : null) || (str = uri.getHost()) == null || ja.h_2.k0(str)) {
                    return null;
                }
                // The range indexes the original text, while the URL field carries the possibly
                // prefixed string.
                return new MessageLinkRange(matchResult.b().d, i, substring);
            case 15:
                u2.x_2 semanticsScope = (u2.x_2) obj;
                // Cases 15 to 20 share this body: check the scope argument, then call u2.v_2.c
                // with target.
                ba.k_2.f(semanticsScope, "$this$semantics");
                u2.v_2.c(semanticsScope, str2);
                return kotlin.Unit.INSTANCE;
            case 16:
                u2.x_2 semanticsScope2 = (u2.x_2) obj;
                ba.k_2.f(semanticsScope2, "$this$semantics");
                u2.v_2.c(semanticsScope2, str2);
                return kotlin.Unit.INSTANCE;
            case 17:
                u2.x_2 semanticsScope3 = (u2.x_2) obj;
                ba.k_2.f(semanticsScope3, "$this$semantics");
                u2.v_2.c(semanticsScope3, str2);
                return kotlin.Unit.INSTANCE;
            case 18:
                u2.x_2 semanticsScope4 = (u2.x_2) obj;
                ba.k_2.f(semanticsScope4, "$this$semantics");
                u2.v_2.c(semanticsScope4, str2);
                return kotlin.Unit.INSTANCE;
            case 19:
                u2.x_2 semanticsScope5 = (u2.x_2) obj;
                ba.k_2.f(semanticsScope5, "$this$semantics");
                u2.v_2.c(semanticsScope5, str2);
                return kotlin.Unit.INSTANCE;
            case 20:
                u2.x_2 semanticsScope6 = (u2.x_2) obj;
                ba.k_2.f(semanticsScope6, "$this$semantics");
                u2.v_2.c(semanticsScope6, str2);
                return kotlin.Unit.INSTANCE;
            case 21:
                u2.x_2 semanticsScope7 = (u2.x_2) obj;
                // Cases 21 and 25 follow the c call with u2.v_2.f and the value 5, without the
                // scope argument check.
                u2.v_2.c(semanticsScope7, str2);
                u2.v_2.f(semanticsScope7, 5);
                return kotlin.Unit.INSTANCE;
            case 22:
                i4.b_2 builder = (i4.b_2) obj;
                // Passes target to the builder twice, first through d with p8.i_2.d, then through
                // p8.i_2.d; this branch returns null rather than Unit.
                builder.d(p8.i_2.d, str2);
                p8.i_2.d(builder, str2);
                return null;
            case 23:
                u2.v_2.c((u2.x_2) obj, str2);
                return kotlin.Unit.INSTANCE;
            case 24:
                u2.v_2.d((u2.x_2) obj, str2);
                return kotlin.Unit.INSTANCE;
            case 25:
                u2.x_2 semanticsScope8 = (u2.x_2) obj;
                u2.v_2.c(semanticsScope8, str2);
                u2.v_2.f(semanticsScope8, 5);
                return kotlin.Unit.INSTANCE;
            case 26:
                u2.x_2 semanticsScope9 = (u2.x_2) obj;
                u2.v_2.d(semanticsScope9, str2);
                u2.w_2 semanticsKey = u2.t_2.u;
                ha.e_2 property = u2.v_2.a[11];
                // After u2.v_2.d, stores 0.0f under u2.t_2.u in the scope.
                semanticsScope9.a(semanticsKey, Float.valueOf(0.0f));
                return kotlin.Unit.INSTANCE;
            case 27:
                u2.x_2 semanticsScope10 = (u2.x_2) obj;
                ha.e_2[] propertyArr = u2.v_2.a;
                u2.w_2 semanticsKey2 = u2.t_2.k;
                ha.e_2 property2 = u2.v_2.a[3];
                // Stores a new u2.f_2 under u2.t_2.k before calling u2.v_2.d with target.
                semanticsScope10.a(semanticsKey2, new u2.f_2());
                u2.v_2.d(semanticsScope10, str2);
                return kotlin.Unit.INSTANCE;
            case 28:
                g5.a_2 connection = (g5.a_2) obj;
                ba.k_2.f(connection, "_connection");
                g5.c_2 statement = connection.d0("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                boolean exists;
                try {
                    // Binds target to parameter 1; finally closes the statement even if binding or
                    // reading throws. The result is true only when U returns true and column 0,
                    // read as a long and cast to int, is nonzero.
                    statement.L(1, str2);
                    exists = statement.U() && ((int) statement.getLong(0)) != 0;
                } finally {
                    statement.close();
                }
                return Boolean.valueOf(exists);
            default:
                g5.a_2 connection2 = (g5.a_2) obj;
                ba.k_2.f(connection2, "_connection");
                g5.c_2 statement2 = connection2.d0("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                ArrayList arrayList6;
                try {
                    // Each row's column 0 is read through m into the list, so no matching rows
                    // gives an empty list; the statement is closed in finally either way.
                    statement2.L(1, str2);
                    arrayList6 = new ArrayList();
                    while (statement2.U()) {
                        arrayList6.add(statement2.m(0));
                    }
                } finally {
                    statement2.close();
                }
                return arrayList6;
        }
    }

    /** Throws [thrown] unchanged, checked or not, as the Kotlin code this class stands for does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
