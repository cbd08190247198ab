package app.ui.dialog

/**
 * Holds the action to run before a session starts; the session effect runs it first and then the
 * session itself, so anything left pending from an earlier request is settled beforehand.
 */
class SessionHost {
    @JvmField
    var pendingAction: (() -> Unit)? = null
}
