// Stand-in for DataStoreImpl's Message.Update (named app.chat.CallEvent by the code): response is the update's ack,
// the deferred its caller waits on.
package app.chat

class CallEvent(@JvmField val response: la.m1_2)
