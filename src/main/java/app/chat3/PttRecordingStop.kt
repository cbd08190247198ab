/*
 * Two Kotlin entry points that pass all fourteen arguments, unchanged and in order, to the Java
 * stop path. There, send, the capture's failure, the encoder and the sample count decide whether a
 * clip reaches onSend.
 */
package app.chat3

import android.content.Context

// The Kotlin names under which PttStartTask and SessionRefreshCoroutine end a push-to-talk
// capture; both hand on to PttRecordingStopper.stopRecording.

fun stopRecording(
    recorder: PttAudioRecorder, session: SessionRecorder, focus: AudioFocusHelper, onSend: Any?, jobCell: Any?,
    isTalking: Any?, level: Any?, inputLevel: Any?, elapsed: Any?, isSending: Any?, scope: Any?, context: Context,
    error: Any?, send: Boolean
) = PttRecordingStopper.stopRecording(
    recorder, session, focus, onSend, jobCell, isTalking, level, inputLevel, elapsed, isSending, scope, context, error, send
)

/**
 * This has the same body as stopRecording above, so calling it by this name changes nothing about
 * whether the clip is sent.
 */
fun finishRecording(
    recorder: PttAudioRecorder, session: SessionRecorder, focus: AudioFocusHelper, onSend: Any?, jobCell: Any?,
    isTalking: Any?, level: Any?, inputLevel: Any?, elapsed: Any?, isSending: Any?, scope: Any?, context: Context,
    error: Any?, send: Boolean
) = PttRecordingStopper.stopRecording(
    recorder, session, focus, onSend, jobCell, isTalking, level, inputLevel, elapsed, isSending, scope, context, error, send
)
