/*
 * Runs one of many unrelated one-argument callbacks behind a single class. The integer kind, fixed
 * at construction, picks a branch of invoke. The stored target supplies that branch's captured
 * state, and the invoke argument supplies its input. Branches format edit-command log lines, apply
 * a clamped float delta, set up the message archive schema on a SQLiteDatabase, build rewritten
 * FamilyRoomState copies, draw a Drawable, wire context-menu events, set semantics descriptions,
 * and wrap targets in Disposer objects. Branches share no state beyond the two final fields, and f
 * forwards to invoke so the same object also serves as an aa.c_2.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;

import app.lambdas.CommitTextCommand;
import app.lambdas.DeleteAllCommand;
import app.lambdas.DeleteCodePointsCommand;
import app.lambdas.DeleteSurroundingCommand;
import app.lambdas.EditCommand;
import app.lambdas.FinishComposingTextCommand;
import app.lambdas.SetComposingRegionCommand;
import app.lambdas.SetComposingTextCommand;
import app.lambdas.SetSelectionCommand;

import app.call.ui.SelectionHandle;
import app.call.ui.StoragePolicy;
import app.call.ui.ValueRange;

import app.call.CallRingtonePlayer;

import app.chat2.AccountAppearance;
import app.chat2.ChatMessage2;
import app.chat2.ClearTarget;
import app.chat2.ContactInfo;
import app.chat2.CallStore;
import app.chat2.FamilyRoomState;
import app.chat2.MessageStore;
import app.chat2.AppUpdateInfo;
import app.chat2.MessageStore2;
import app.chat2.TimelineSupport;

import app.dispatch.Disposer;
import app.dispatch.ValueSupplier;

import app.ui.dialog.SessionController;
import app.ui.autofill.AutofillHandler;
import app.alert.AlertPlayer;
import app.alert.ContentLambda;

import app.chat3.ImageTarget;
import app.chat3.KeyedItemRenderer;
import app.chat3.ListItemAccessor;
import app.chat3.MessageReceiptVisualState;
import app.chat3.RingtonePlayer;

import app.strings.LocalContextKt;
import app.strings.LogFormat;

import app.textfield.TextFieldState;
import app.textfield.SemanticsKeys;
import app.textfield.SemanticsValue;
import app.textfield.Anchor;

import app.state.MutableFlag;
import app.state.ComposeRef;

import app.functions.Callback;
import app.runtime.Checks;
import app.runtime.TypeNames;
import app.runtime.BooleanHolder;
import app.io.Closeables;
import collections.Arrays2;
import app.collections.IterableSizes;
import app.collections.Lists;
import kotlin.Unit;
import app.text.StringMatching;
import app.builders.CallList;
import app.semantics.SemanticsScope;
import app.semantics.SemanticsSetters;
import app.drawing.DrawingScope;
import app.graphics.AndroidCanvasAdapter;
import app.graphics.DrawCanvas;
import app.composable.ComposableBlock;
import app.lazy.LazyScope;
import app.lazy.LazyItemsInterval;
import app.contextmenu.ContextMenuState;
import app.contextmenu.ContextMenuDataNode;
import app.menu.ContextMenuEvent;
import app.filter.LiveKey;
import app.filter.LiveFilter;
import app.cache.SlotCache;
import app.observe.QueueObserver;
import app.observe.ObserverSlot;
import app.nodes.NodeKeys;
import app.nodes.MutableFlagState;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.maps.f0_2;

// Dispatches one of several single-argument callbacks, chosen by kind.
public final class ActionDispatcher implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value
     * falls to the default Disposer branch.
     */
    public final int kind;
    /**
     * Captured state for the chosen branch; its real type must match what that branch casts it to,
     * because nothing checks this at construction.
     */
    public final Object target;

    /**
     * Pairs a branch selector with its captured state; any mismatch between kind and target type
     * surfaces only later, as a ClassCastException inside invoke.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(int kind, Object target, Object ignored) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target and the argument to the types the selected branch expects, then returns either
     * a computed value or Unit.INSTANCE for branches that act only by side effect.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 forwards a copy of the incoming request whose first field is replaced by
                // null, keeping style, size, extra and tag, and returns the resolved result's
                // value.
                StyleResolver styleResolver = (StyleResolver) target;
                StyleRequest styleRequest = (StyleRequest) obj;
                return styleResolver.value(new StyleRequest(null, styleRequest.style, styleRequest.size, styleRequest.extra, styleRequest.tag)).value;
            case 1:
                EditCommand currentCommand = (EditCommand) target;
                EditCommand command = (EditCommand) obj;
                // The current command is matched by identity, not equals, so only the exact
                // instance held as target gets the " > " marker; every other line is padded with
                // three spaces to keep the columns aligned.
                String marker = currentCommand == command ? " > " : "   ";
                String description;
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commitCommand = (CommitTextCommand) command;
                    // Only the text length is logged, not the text itself, followed by the new
                    // cursor position and a closing parenthesis.
                    description = LogFormat.appendWithSuffix(new StringBuilder("CommitTextCommand(text.length=").append(commitCommand.annotatedString.text.length()).append(", newCursorPosition="), commitCommand.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composingCommand = (SetComposingTextCommand) command;
                    description = LogFormat.appendWithSuffix(new StringBuilder("SetComposingTextCommand(text.length=").append(composingCommand.annotatedString.text.length()).append(", newCursorPosition="), composingCommand.newCursorPosition, ')');
                } else if (command instanceof SetComposingRegionCommand) {
                    // Region, selection, surrounding-delete and code-point-delete commands rely on
                    // their own toString output.
                    description = command.toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other EditCommand subtype is reported by its simple class name, falling
                    // back to a fixed label when that name is null.
                    String simpleName = TypeNames.of(command.getClass()).simpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                // For example, the current command being a FinishComposingTextCommand yields " >
                // FinishComposingTextCommand()".
                return marker + description;
            case 2:
                TextFieldState textFieldState = (TextFieldState) target;
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                // Kind 2 publishes a cursor selection handle at the text field's current cursor
                // position, anchored in the middle.
                semanticsScope.set(SemanticsKeys.SELECTION_HANDLE, new SemanticsValue(SelectionHandle.Cursor, textFieldState.cursorPosition(), Anchor.Middle, true));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 adds a delta to start but clamps it so start stays within 0 and end, and
                // it returns the delta actually applied.
                float floatValue = ((Float) obj).floatValue();
                MutableFlag mutableFlag = ((ValueRange) target).start;
                float value = mutableFlag.getValue() + floatValue;
                MutableFlag mutableFlag2 = ((ValueRange) target).end;
                // For example, with start 8 and end 10, a delta of 5 gives 13, which is past end,
                // so the delta shrinks to 2 and start becomes 10. A delta of -12 gives -4, so the
                // delta becomes -8 and start becomes 0.
                if (value > mutableFlag2.getValue()) {
                    floatValue = mutableFlag2.getValue() - mutableFlag.getValue();
                } else if (value < 0.0f) {
                    floatValue = -mutableFlag.getValue();
                }
                mutableFlag.setValue(mutableFlag.getValue() + floatValue);
                return Float.valueOf(floatValue);
            case 4:
                ((BooleanHolder) target).value = true;
                return Unit.INSTANCE;
            case 5:
                // Opens the message archive and creates or migrates its schema.
                MessageStore messageStore = (MessageStore) target;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Kind 5 needs an open database; the account id read next is what the archive's
                // owner row must match.
                Checks.checkNotNull(database);
                String accountId = messageStore.accountId;
                // Write-ahead logging is enabled and synchronous=FULL is set before anything else,
                // so all later writes use these settings.
                database.enableWriteAheadLogging();
                database.execSQL("PRAGMA synchronous=FULL");
                // Turning on secure_delete returns its new value as a row, and that row is read
                // back below.
                Cursor secureDeleteCursor = database.rawQuery("PRAGMA secure_delete=ON", null);
                try {
                    if (!secureDeleteCursor.moveToFirst() || secureDeleteCursor.getInt(0) != 1) {
                        throw new IllegalStateException("Check failed.");
                    }
                } catch (Throwable th) {
                    // The cursor is closed on failure with the original error kept, and closed
                    // normally on success just below; the other cursors in this branch follow the
                    // same pattern.
                    Closeables.closeFinally(secureDeleteCursor, th);
                    throw th;
                }
                secureDeleteCursor.close();
                int version = database.getVersion();
                // Only versions 0 (new file) and 1 are accepted. Anything else throws before the
                // transaction starts, so an unsupported archive is left untouched.
                if (version < 0 || version >= 2) {
                    throw new IllegalStateException("Unsupported archive version; existing data preserved");
                }
                // All schema steps, backfills and the version bump share one transaction, so a
                // failure at any step rolls all of them back together.
                database.beginTransaction();
                try {
                    // Every table and index uses IF NOT EXISTS, so running this again on a
                    // version-1 archive creates nothing twice.
                    database.execSQL("CREATE TABLE IF NOT EXISTS messages (\n            id TEXT PRIMARY KEY, peer_id TEXT NOT NULL, created_ms INTEGER NOT NULL,\n            media_id TEXT, mime_type TEXT, payload TEXT NOT NULL)");
                    database.execSQL("CREATE INDEX IF NOT EXISTS message_timeline ON messages(peer_id,created_ms DESC,id DESC)");
                    database.execSQL("CREATE INDEX IF NOT EXISTS message_global_timeline ON messages(created_ms DESC,id DESC)");
                    database.execSQL("CREATE INDEX IF NOT EXISTS message_media_timeline ON messages(created_ms DESC,id DESC) WHERE media_id IS NOT NULL");
                    database.execSQL("CREATE INDEX IF NOT EXISTS message_media ON messages(media_id)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS peers(id TEXT PRIMARY KEY,payload TEXT NOT NULL)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS state(key TEXT PRIMARY KEY,value TEXT NOT NULL)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS explicit_deletions(id TEXT PRIMARY KEY)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS locally_hidden_messages(id TEXT PRIMARY KEY)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS locally_removed_media(media_id TEXT PRIMARY KEY)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS pending_media_deletions(media_id TEXT PRIMARY KEY)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS media_download_state (\n            message_id TEXT PRIMARY KEY, media_id TEXT NOT NULL, saved INTEGER NOT NULL DEFAULT 0,\n            receipt_pending INTEGER NOT NULL DEFAULT 0, attempts INTEGER NOT NULL DEFAULT 0,\n            next_attempt_ms INTEGER NOT NULL DEFAULT 0)");
                    // table_info returns one row per column, with the column name at index 1. This
                    // detects archives whose media_download_state was created without
                    // next_attempt_ms.
                    Cursor columnsCursor = database.rawQuery("PRAGMA table_info(media_download_state)", null);
                    boolean hasNextAttempt = false;
                    try {
                        while (columnsCursor.moveToNext()) {
                            hasNextAttempt |= Checks.areEqual(columnsCursor.getString(1), "next_attempt_ms");
                        }
                    } catch (Throwable failure) {
                        Closeables.closeFinally(columnsCursor, failure);
                        throw failure;
                    }
                    columnsCursor.close();
                    // The column is added with default 0, so existing rows read as due at once.
                    if (!hasNextAttempt) {
                        database.execSQL("ALTER TABLE media_download_state ADD COLUMN next_attempt_ms INTEGER NOT NULL DEFAULT 0");
                    }
                    database.execSQL("CREATE INDEX IF NOT EXISTS media_download_queue ON media_download_state(saved,attempts,message_id)");
                    database.execSQL("CREATE INDEX IF NOT EXISTS media_download_by_media ON media_download_state(media_id)");
                    // The owner is stored in the state table under key account_id; an archive with
                    // no such row has no owner yet.
                    Cursor ownerCursor = database.rawQuery("SELECT value FROM state WHERE key='account_id'", null);
                    String storedOwner;
                    try {
                        storedOwner = ownerCursor.moveToFirst() ? ownerCursor.getString(0) : null;
                    } catch (Throwable failure) {
                        Closeables.closeFinally(ownerCursor, failure);
                        throw failure;
                    }
                    ownerCursor.close();
                    // An archive written for a different account throws, which rolls back this
                    // transaction, instead of being adopted.
                    if (storedOwner != null && !storedOwner.equals(accountId)) {
                        throw new IllegalStateException("Archive owner mismatch");
                    }
                    // The owner row is written on every open; after the check above, the value
                    // either stays the same or is set for the first time.
                    database.execSQL("INSERT OR REPLACE INTO state(key,value) VALUES('account_id',?)", new String[]{accountId});
                    // These store setups run before the call-journal backfill below, which reads
                    // call tables that this method itself never creates.
                    new CallStore(database, accountId, 0).createSchema();
                    new CallStore(database, accountId, 1).createSchema();
                    new MessageStore2(database, accountId).migrate();
                    database.execSQL("CREATE TABLE IF NOT EXISTS call_journal_review_queue (\n            device_id TEXT NOT NULL,call_id TEXT NOT NULL,revision INTEGER NOT NULL,\n            PRIMARY KEY(device_id,call_id))");
                    // Each one-time backfill is guarded by a marker key in state. The marker is
                    // inserted in the same transaction, so a rollback also undoes it and the
                    // backfill runs again on the next open.
                    Cursor reviewCursor = database.rawQuery("SELECT 1 FROM state WHERE key='call_journal_review_v1'", null);
                    boolean reviewDone;
                    try {
                        reviewDone = reviewCursor.moveToFirst();
                    } catch (Throwable failure) {
                        Closeables.closeFinally(reviewCursor, failure);
                        throw failure;
                    }
                    reviewCursor.close();
                    if (!reviewDone) {
                        // The backfill must run inside the transaction that also writes its
                        // marker.
                        if (!database.inTransaction()) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        // Queues each first-revision incoming-ring observation that has no
                        // notification in state 2 and whose call is not locally hidden, keyed by
                        // device and call.
                        database.execSQL("INSERT OR REPLACE INTO call_journal_review_queue(device_id,call_id,revision)\n            SELECT o.device_id,c.id,c.revision FROM calls c JOIN local_call_observations o ON o.call_id=c.id\n            LEFT JOIN local_call_notifications n ON n.call_id=o.call_id AND n.device_id=o.device_id\n            WHERE o.revision=1 AND o.incoming_ring=1 AND (n.state IS NULL OR n.state<>2)\n            AND NOT EXISTS(SELECT 1 FROM locally_hidden_calls h WHERE h.id=c.id) ".concat(""), new Object[0]);
                        database.execSQL("INSERT INTO state(key,value) VALUES('call_journal_review_v1','1')");
                    }
                    // Revision is limited to 1 through 3, which matches the HAVING MAX(revision)<4
                    // filter used when this queue is seeded.
                    database.execSQL("CREATE TABLE IF NOT EXISTS local_call_recovery_queue (\n            device_id TEXT NOT NULL,call_id TEXT NOT NULL,generation INTEGER NOT NULL,\n            revision INTEGER NOT NULL CHECK(revision BETWEEN 1 AND 3),created_ms INTEGER NOT NULL,\n            incoming_ring INTEGER NOT NULL,next_attempt_ms INTEGER NOT NULL,\n            quarantined INTEGER NOT NULL DEFAULT 0,runtime_deferred INTEGER NOT NULL DEFAULT 0,\n            PRIMARY KEY(device_id,call_id))");
                    database.execSQL("CREATE INDEX IF NOT EXISTS local_call_recovery_due ON local_call_recovery_queue(device_id,quarantined,next_attempt_ms,call_id)");
                    database.execSQL("CREATE INDEX IF NOT EXISTS local_call_recovery_call ON local_call_recovery_queue(call_id)");
                    Cursor recoveryCursor = database.rawQuery("SELECT 1 FROM state WHERE key='local_call_recovery_v1'", null);
                    boolean recoveryDone;
                    try {
                        recoveryDone = recoveryCursor.moveToFirst();
                    } catch (Throwable failure) {
                        Closeables.closeFinally(recoveryCursor, failure);
                        throw failure;
                    }
                    recoveryCursor.close();
                    if (!recoveryDone) {
                        // next_attempt_ms is 0 for revisions above 1. Otherwise it is created_ms
                        // plus 45000 for incoming rings or 75000 for other calls, clamped at the
                        // largest long so the sum cannot overflow. For example, revision 1,
                        // created_ms 1000 and incoming_ring 1 give 46000. INSERT OR IGNORE leaves
                        // existing queue rows as they are.
                        database.execSQL("INSERT OR IGNORE INTO local_call_recovery_queue\n                SELECT device_id,call_id,1,revision,created_ms,incoming_ring,\n                    CASE WHEN revision>1 THEN 0 WHEN created_ms>9223372036854775807-(CASE WHEN incoming_ring=1 THEN 45000 ELSE 75000 END) THEN 9223372036854775807\n                        ELSE created_ms+(CASE WHEN incoming_ring=1 THEN 45000 ELSE 75000 END) END,0,0\n                FROM (SELECT device_id,call_id,MAX(revision) AS revision,MIN(created_ms) AS created_ms,MAX(incoming_ring) AS incoming_ring\n                    FROM local_call_observations WHERE call_id NOT IN (SELECT id FROM locally_hidden_calls)\n                    GROUP BY device_id,call_id HAVING MAX(revision)<4)");
                        database.execSQL("INSERT INTO state(key,value) VALUES('local_call_recovery_v1','1')");
                    }
                    // These further migrations run after both backfills and before the roster and
                    // timeline tables are created.
                    new MessageStore2(database, 4).migrate();
                    new MessageStore2(database, 5).migrate();
                    new MessageStore2(database, 2).migrate();
                    database.execSQL("CREATE TABLE IF NOT EXISTS contact_roster (\n            peer_id TEXT PRIMARY KEY, visible INTEGER NOT NULL CHECK(visible IN (0,1)),\n            revision INTEGER NOT NULL CHECK(revision>=0))");
                    TimelineSupport.createTimelineSchema(database);
                    // The version is set to 1 only after every step has succeeded, inside the same
                    // transaction, so an archive never reports version 1 with half its schema.
                    database.setVersion(1);
                    database.setTransactionSuccessful();
                } catch (Throwable th) {
                    // Ending the transaction without marking it successful rolls it back, and the
                    // original throwable is then rethrown unchanged.
                    database.endTransaction();
                    throw sneakyThrow(th);
                }
                // Reached only after setTransactionSuccessful, so this commits.
                database.endTransaction();
                return Unit.INSTANCE;
            case 6:
                ClearTarget clearTarget = (ClearTarget) target;
                FamilyRoomState familyRoomState = (FamilyRoomState) obj;
                Iterable<ChatMessage2> messages = familyRoomState.chatMessages;
                ArrayList<ChatMessage2> keptMessages;
                // Kind 6 clears either history or something narrower: HISTORY drops messages and
                // calls, while any other target keeps every message but rewrites it.
                if (clearTarget == ClearTarget.HISTORY) {
                    ArrayList<ChatMessage2> failedMessages = new ArrayList<>();
                    for (ChatMessage2 candidate : messages) {
                        if (candidate.sendFailed) {
                            failedMessages.add(candidate);
                        }
                    }
                    // Wipe the payload bytes of messages that failed to send.
                    for (ChatMessage2 failedMessage : failedMessages) {
                        byte[] imageBytes = failedMessage.imageBytes;
                        if (imageBytes != null) {
                            Arrays2.wipe(imageBytes);
                        }
                        byte[] audioBytes = failedMessage.audioBytes;
                        if (audioBytes != null) {
                            Arrays2.wipe(audioBytes);
                        }
                        byte[] fileBytes = failedMessage.fileBytes;
                        if (fileBytes != null) {
                            Arrays2.wipe(fileBytes);
                        }
                    }
                    keptMessages = new ArrayList<>();
                    for (ChatMessage2 candidate : messages) {
                        // After a history clear, only messages with ids starting with
                        // "local-chat-" that did not fail to send are kept. Messages without that
                        // prefix are dropped, whatever their send state.
                        if (StringMatching.startsWith(candidate.id, "local-chat-", false) && !candidate.sendFailed) {
                            keptMessages.add(candidate);
                        }
                    }
                } else {
                    // For other targets, each message is replaced by a modified copy; the list
                    // keeps the original order and size.
                    keptMessages = new ArrayList<>(IterableSizes.sizeOf(messages));
                    for (ChatMessage2 original : messages) {
                        keptMessages.add(ChatMessage2.copy(original, null, false, false, 67107455));
                    }
                }
                // chatCalls becomes the empty list only for HISTORY. The final bitmask tells
                // copy$default which arguments take the existing value, so it must change whenever
                // a passed argument changes.
                return FamilyRoomState.copy$default(familyRoomState, null, null, null, null, keptMessages, clearTarget == ClearTarget.HISTORY ? Lists.EMPTY : familyRoomState.chatCalls, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, 536870815);
            case 7:
                CallList removedIds = (CallList) target;
                FamilyRoomState roomState = (FamilyRoomState) obj;
                List<ChatMessage2> roomMessages = roomState.chatMessages;
                ArrayList<ChatMessage2> remainingMessages = new ArrayList<>();
                for (ChatMessage2 roomMessage : roomMessages) {
                    // Kind 7 removes every message whose id is in the given collection and keeps
                    // the rest in order; other fields come from the existing state.
                    if (!removedIds.contains(roomMessage.id)) {
                        remainingMessages.add(roomMessage);
                    }
                }
                return FamilyRoomState.copy$default(roomState, null, null, null, null, remainingMessages, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, 536870879);
            case 8:
                List replacement = (List) target;
                // Kind 8 writes the supplied list into the same argument slot that kind 9 fills
                // with the rebuilt contact list, leaving every other field unchanged.
                return FamilyRoomState.copy$default((FamilyRoomState) obj, null, null, null, null, null, null, null, null, null, null, null, null, null, replacement, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, 536854527);
            case 9:
                AccountAppearance accountAppearance = (AccountAppearance) target;
                FamilyRoomState appearanceState = (FamilyRoomState) obj;
                // The contacts pass through three updates in order: names resolved against avatar
                // colours, then profile photos, then card backgrounds. The account's own colour
                // id, photo and background are set in the same copy.
                return FamilyRoomState.copy$default(appearanceState, null, null, null, null, null, null, null, null, null, null, null, null, null, TimelineSupport.applyOwnerUpdates(TimelineSupport.applyFlagUpdates(TimelineSupport.withResolvedNames(appearanceState.contacts, accountAppearance.contactAvatarColors), accountAppearance.contactProfilePhotos), accountAppearance.contactCardBackgrounds), null, accountAppearance.avatarColorId, accountAppearance.profilePhoto, accountAppearance.cardBackground, null, null, null, null, null, null, null, 0L, null, null, 536395775);
            case 10:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) target;
                // Kind 10 stores the given update info, leaving every other field unchanged.
                return FamilyRoomState.copy$default((FamilyRoomState) obj, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, appUpdateInfo, null, 0L, null, null, 520093695);
            case 11:
                // Kind 11 ignores its argument and returns the captured target.
                return (f0_2) target;
            case 12:
                Drawable drawable = (Drawable) target;
                DrawingScope drawScope = (DrawingScope) obj;
                DrawCanvas canvas = drawScope.drawContext().canvas();
                // The draw size packs two floats into one long, with width in the high 32 bits and
                // height in the low 32. Each is truncated to an int, so a width of 100.7 gives a
                // right edge of 100.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.size() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)));
                // The drawable draws onto the native Android canvas behind the drawing scope's
                // canvas, within the bounds just set.
                drawable.draw(AndroidCanvasAdapter.toNative(canvas));
                return Unit.INSTANCE;
            case 13:
                return ((ValueSupplier) target).get();
            case 14:
                ContextMenuState contextMenuState = (ContextMenuState) target;
                // Kind 14 attaches the incoming menu event to the menu state's session, keyed by
                // the node key derived from that state.
                contextMenuState.session.attach((ContextMenuEvent) obj, NodeKeys.keyOf(contextMenuState, LocalContextKt.Default));
                return Unit.INSTANCE;
            case 15:
                // Kind 15 reverses the roles: the event is captured, and the argument is the
                // callback that receives it.
                ContextMenuEvent menuEvent = (ContextMenuEvent) target;
                ((Callback) obj).invoke(menuEvent);
                return Unit.INSTANCE;
            case 16:
                ActionDispatcher nodeVisitor = (ActionDispatcher) target;
                MutableFlagState mutableFlagState = (MutableFlagState) obj;
                // Kind 16 only accepts context-menu data nodes; any other node type throws.
                if (!(mutableFlagState instanceof ContextMenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                nodeVisitor.invoke(((ContextMenuDataNode) mutableFlagState).data);
                // The nested dispatcher is invoked for its side effect, and this branch returns
                // TRUE after every node it accepts.
                return Boolean.TRUE;
            case 17:
                LiveKey liveKey = ((LiveFilter) target).key;
                // A filter without a key matches every value.
                return Boolean.valueOf(liveKey != null ? liveKey.matches(obj) : true);
            case 18:
                // Kinds 18, 22, 23, 28 and the default each wrap their target in a Disposer whose
                // first argument differs per target type.
                return new Disposer(4, (SessionController) target);
            case 19:
                QueueObserver queueObserver = (QueueObserver) target;
                // The slot, its key and its cache are read and filled under the observer's lock,
                // so a concurrent call cannot create a second cache for the same key.
                synchronized (queueObserver.lock) {
                    ObserverSlot observerSlot = queueObserver.slot;
                    Checks.checkNotNull(observerSlot);
                    Object slotKey = observerSlot.key;
                    Checks.checkNotNull(slotKey);
                    int slotIndex = observerSlot.index;
                    SlotCache cache = observerSlot.cache;
                    // The first call for a slot creates its cache and registers it in the slot's
                    // map under the slot key; later calls reuse it.
                    if (cache == null) {
                        cache = new SlotCache();
                        observerSlot.cache = cache;
                        observerSlot.map.put(slotKey, cache);
                    }
                    // The update receives the argument together with the slot's current index, key
                    // and cache.
                    observerSlot.update(obj, slotIndex, slotKey, cache);
                }
                return Unit.INSTANCE;
            case 20:
                ((AutofillHandler) target).applyEdit((EditCommand) obj);
                return Unit.INSTANCE;
            // Kind 21 increments the stored integer by one.
            case 21:
                ((ComposeRef) target).setIntValue(((ComposeRef) target).getIntValue() + 1);
                return Unit.INSTANCE;
            case 22:
                return new Disposer(7, (ContactInfo) target);
            case 23:
                return new Disposer(8, (AlertPlayer) target);
            case 24:
                // Kind 24 adds one lazy-list interval covering every entry in signal history; an
                // empty history adds an interval of size 0.
                FamilyRoomState listState = (FamilyRoomState) target;
                LazyScope lazyScope = (LazyScope) obj;
                List entries = listState.signalHistory;
                ContentLambda keyFactory = new ContentLambda(18);
                int entryCount = entries.size();
                // The key policy and item accessor both read the same entries list, so keys and
                // items stay aligned by index.
                StoragePolicy keyPolicy = new StoragePolicy(6, keyFactory, entries);
                ListItemAccessor listItemAccessor = new ListItemAccessor(2, entries);
                KeyedItemRenderer itemRenderer = new KeyedItemRenderer(entries, listState);
                // The renderer gets both the entries and the whole state, so each item can draw
                // from the rest of the room as well.
                ComposableBlock itemContent = new ComposableBlock(802480018, true, itemRenderer);
                lazyScope.intervals.add(entryCount, new LazyItemsInterval(keyPolicy, listItemAccessor, itemContent));
                return Unit.INSTANCE;
            case 25:
                ImageTarget imageTarget = (ImageTarget) target;
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                // Kind 25 sets one description when the target is BACKGROUND and a different one
                // for any other image target.
                SemanticsSetters.setContentDescription(semanticsScope2, imageTarget == ImageTarget.BACKGROUND ? "Выбранный фрагмент фона карточки" : "Выбранный фрагмент фотографии пользователя");
                return Unit.INSTANCE;
            case 26:
                byte[] voiceBytes = (byte[]) target;
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                // Kind 26 uses a null byte array as the loading case and a non-null one as the
                // loaded voice message.
                SemanticsSetters.setContentDescription(semanticsScope3, voiceBytes == null ? "Голосовое сообщение загружается" : "Голосовое сообщение");
                return Unit.INSTANCE;
            case 27:
                MessageReceiptVisualState messageReceiptVisualState = (MessageReceiptVisualState) target;
                SemanticsScope semanticsScope4 = (SemanticsScope) obj;
                // Kind 27 joins three status phrases with ", " in a fixed order: server
                // acceptance, delivery to the recipient, then whether it was viewed. Each phrase
                // comes in a positive or negative form.
                SemanticsSetters.setContentDescription(semanticsScope4, (messageReceiptVisualState.acceptedByServer ? "Принято сервером" : "Ожидает сервер") + ", " + (messageReceiptVisualState.deliveredToRecipient ? "доставлено адресату" : "не доставлено адресату") + ", " + (messageReceiptVisualState.viewedByRecipient ? "просмотрено" : "не просмотрено"));
                return Unit.INSTANCE;
            case 28:
                return new Disposer(9, (RingtonePlayer) target);
            default:
                // Any kind outside 0 to 28 lands here, so the target must then be a
                // CallRingtonePlayer or the cast throws.
                return new Disposer(10, (CallRingtonePlayer) target);
        }
    }

    /** Throws [thrown] unchanged, checked or not, as the Kotlin code this class stands for does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast never fails and the original throwable
        // propagates. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
