/*
 * Coroutine body that looks up one message by id in a list and queues it in a PlaybackSession when
 * it has no listenedAtUtc. Then, unless isPlaying or errorMessage blocks it, it calls the function
 * held in startNextRef. Method o copies the task and stores its first argument in scope; method e
 * calls o and then runs r directly with Unit.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import android.content.Context;
import android.widget.Toast;
import app.chat2.PttMessage;
import ba.Intrinsics;
import la.CoroutineScope;
import m9.Result;
import kotlin.Unit;
import q9.Continuation;
import s9.SuspendLambda;
import w0.MutableState;

import java.util.Iterator;
import java.util.List;

// Queues the message if it has not been listened to yet, then starts the next playback
// unless something is already playing or an error is pending.
public final class PttPlayNextTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final MutableState $isPlaying;
    public final String $messageId;
    public final PlaybackSession $pendingQueue;
    public final List<PttMessage> $messages;
    public final ba.w_2 $startNextRef;
    public final MutableState $errorMessage;
    public final Context $context;

    public PttPlayNextTask(List<PttMessage> list, PlaybackSession playbackSession, String str, MutableState isPlaying, MutableState errorMessage, ba.w_2 startNextRef, Context context, Continuation continuation) {
        super(2, continuation);
        this.$messages = list;
        this.$pendingQueue = playbackSession;
        this.$messageId = str;
        this.$isPlaying = isPlaying;
        this.$errorMessage = errorMessage;
        this.$startNextRef = startNextRef;
        this.$context = context;
    }

    @Override
    public final Object r(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        c8.b_2.M(obj);
        // Linear search for the first message whose messageId equals $messageId. If none matches,
        // obj ends as null and the task returns without queueing or starting anything.
        Iterator<PttMessage> it = this.$messages.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((PttMessage) obj).messageId.equals(this.$messageId)) {
                break;
            }
        }
        PttMessage message = (PttMessage) obj;
        if (message == null) {
            return Unit.INSTANCE;
        }
        if (message.listenedAtUtc == null) {
            String str = message.messageId;
            PlaybackSession pendingQueue = this.$pendingQueue;
            pendingQueue.getClass();
            // selectedIds.add returning false means the id is already tracked, so the same id is
            // never added to the queue twice. Ids for which ja.h_2.k0 returns true are not added
            // at all.
            if (!ja.h_2.k0(str) && pendingQueue.selectedIds.add(str)) {
                pendingQueue.queue.addLast(str);
            }
        }
        ChatTheme theme = ChatComposablesKt.lightColors;
        // Returns before starting playback while isPlaying is true or an error value is present;
        // the id queued above stays in the queue.
        if ((Boolean) this.$isPlaying.getValue() || this.$errorMessage.getValue() != null) {
            return Unit.INSTANCE;
        }
        Object result;
        try {
            Object startNext = this.$startNextRef.d;
            // A missing function is reported through Intrinsics.k and throw null, both inside the
            // try. The catch therefore turns it into a failed result and the toast below, instead
            // of an exception leaving the task.
            if (startNext == null) {
                Intrinsics.k("startNextAutomatic");
                throw null;
            }
            ((Function0) startNext).a();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = c8.b_2.q(e);
        }
        // result is Unit on success, or whatever c8.b_2.q builds from the throwable; the toast
        // appears when Result.a gives a non-null value for it.
        if (Result.a(result) != null) {
            Toast.makeText(this.$context, "Не удалось воспроизвести PTT", 0).show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        PttPlayNextTask task = (PttPlayNextTask) o(obj, (Continuation) obj2);
        task.r(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation o(Object obj, Continuation continuation) {
        ba.w_2 startNextRef = this.$startNextRef;
        Context context = this.$context;
        PttPlayNextTask task = new PttPlayNextTask(this.$messages, this.$pendingQueue, this.$messageId, this.$isPlaying, this.$errorMessage, startNextRef, context, continuation);
        task.scope = obj;
        return task;
    }

}
