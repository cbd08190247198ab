package app.call

/** A step that a call state transition asks AudioCallManager to run (see executeCommand). */
sealed interface CallCommand : ChatSession {
    /** Checks media permissions and the realtime link, then promotes the call service. */
    object PrepareMedia : CallCommand
    object SendProbe : CallCommand
    object SendInvite : CallCommand
    object Reconnect : CallCommand
    object Decline : CallCommand
    object Idle : CallCommand
    object StartMedia : CallCommand
    object RefreshMedia : CallCommand
    object StopMedia : CallCommand
    object CancelTimeout : CallCommand

    /** A step that needs nothing done on this side. */
    class Passive : CallCommand

    /** Sends the end signal with this reason. */
    class End(val reason: String) : CallCommand

    /** Starts the timer of this stage; when it runs out the call moves on. */
    class ScheduleTimeout(val timeout: CallTimeout) : CallCommand
}

/** The call stages that run on a timer. */
enum class CallTimeout {
    INVITE,
    RINGING,
    ACCEPT,
    MEDIA,
}
