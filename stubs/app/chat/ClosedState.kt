// Stand-in for androidx.datastore.core.Final (named app.chat.ClosedState by the code): the store's state after its
// scope ended with a failure.
package app.chat

class ClosedState(@JvmField val cause: Throwable)
