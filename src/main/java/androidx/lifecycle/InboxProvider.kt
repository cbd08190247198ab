package androidx.lifecycle

import app.query.PendingFilter

/**
 * The inbox of received items: the items of a contact still to be taken ([pending]) and their
 * acknowledgement once stored. As a provider, [get] hands out the instance it provides.
 */
interface InboxProvider {
    fun get(): Any?

    fun pending(contactId: String, filter: PendingFilter): List<*>

    fun acknowledge(id: String)
}
