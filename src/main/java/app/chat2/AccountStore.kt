package app.chat2

/** The account's local store handle that the repository keeps once the account is opened. */
class AccountStore
