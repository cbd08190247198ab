package media

/** The account's media cache, kept with the rest of the account runtime. */
class MediaCache
