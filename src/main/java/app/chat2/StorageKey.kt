package app.chat2

/** The key of the account's local storage, handed to the chat history index. */
class StorageKey
