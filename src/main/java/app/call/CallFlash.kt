package app.call

import kotlinx.coroutines.delay

/**
 * Flashes the torch [count] times through [setTorch]: on for a short pulse, then off for the rest
 * of a one-second cycle. The torch is always left off, also when the flashing is cancelled.
 */
suspend fun runCallFlash(count: Int, setTorch: (Boolean) -> Any?) {
    try {
        repeat(count) {
            setTorch(true)
            delay(200)
            setTorch(false)
            delay(800)
        }
    } finally {
        setTorch(false)
    }
}
