package app.query

/** Selects the inbox items to fetch: their kind and their state. */
class PendingFilter(val kind: Int, val state: Byte)
