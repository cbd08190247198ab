package app.chat2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A wake-up signal of the repository's loops: emitting never suspends, and triggers not yet seen collapse into one. */
typealias EventQueue = MutableSharedFlow<Unit>

fun EventQueue(): EventQueue = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
