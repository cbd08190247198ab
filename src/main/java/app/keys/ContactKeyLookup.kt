package app.keys

/** The published encryption key of a contact, or null while the contact has none. */
interface ContactKeyLookup {
    fun lookup(ownerId: String): String?
}
