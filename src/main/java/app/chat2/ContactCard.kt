package app.chat2

/**
 * The conversation key material for one contact: the contact's published public key, when it was
 * taken, and the chat cipher built from the derived key (the outgoing chat identity).
 */
typealias ContactCard = OutgoingChatIdentity
