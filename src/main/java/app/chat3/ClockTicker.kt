/*
 * Runs clock-style loops or one-shot clears on a shared state, chosen by the variant. Variant 0
 * writes epoch milliseconds every minute. Variants 1 and 2 write an Instant near each minute
 * boundary. Variants 3 and 4 clear a non-null value after 8 s or 2.4 s. Any other variant writes
 * an Instant every 30 s.
 */
package app.chat3

import kotlinx.coroutines.delay
import w0.w0_2

class ClockTicker(private val variant: Int, private val output: w0_2<Any?>) {
    suspend fun run() {
        val state = output
        when (variant) {
            0 -> while (true) {
                state.value = System.currentTimeMillis()
                delay(60_000L)
            }

            // Wakes up at the next full minute, but never sooner than one second
            1, 2 -> while (true) {
                // Example: at 59,500 ms past a minute, the wait is 500 ms and gets raised to 1,000
                // ms, so the tick lands 0.5 s into the next minute.
                val waitMillis = 60_000L - (System.currentTimeMillis() % 60_000L)
                delay(if (waitMillis < 1_000L) 1_000L else waitMillis)
                state.value = java.time.Instant.now()
            }

            3 -> {
                // An already empty state is left alone. Otherwise the value is set to null after
                // the delay, even if it changed during the wait.
                if (state.value == null) return
                delay(8_000L)
                state.value = null
            }

            4 -> {
                if (state.value == null) return
                delay(2_400L)
                state.value = null
            }

            else -> {
                // The first Instant appears only after 30 s, not at start.
                delay(30_000L)
                while (true) {
                    state.value = java.time.Instant.now()
                    delay(30_000L)
                }
            }
        }
    }
}
