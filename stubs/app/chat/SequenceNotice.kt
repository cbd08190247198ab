// Stand-in for the message posted to DataStoreImpl's write actor after a sequenced send (named
// app.chat.SequenceNotice by the code): the payload's kind, the send's sequence number and the payload.
package app.chat

data class SequenceNotice(val kind: Int, val mutationId: Int, val payload: Any?)
