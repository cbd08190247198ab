package app.call

import kotlinx.coroutines.CancellationException

/** Resolves the ICE configuration that a media start hands to the call engine. */
internal object CameraPermissionHelper {
    /**
     * Loads the configuration; a failure goes to the handler and gives null. A result that arrives
     * after the start stopped being current is dropped.
     */
    suspend fun resolve(stepper: ToggleState, action: () -> Any?, handler: MessageContent): IceConfigResult? {
        val result = try {
            stepper.load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handler.onError(e)
            return null
        }
        return if (action() == true) result else null
    }
}
