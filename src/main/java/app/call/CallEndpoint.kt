package app.call

/** One end of the call sync link that CallSyncManager holds as its provider or listener. */
interface CallEndpoint
