package app.call

internal suspend fun checkCallState(engine: CallEngine?, callId: String, timestampMillis: Long): Boolean {
    // A null engine skips the readiness check, so only the coordinator wait decides the result.
    return (engine == null || engine.stateMonitor.isReady()) && CallController2.waitForCoordinator(callId, timestampMillis)
}
