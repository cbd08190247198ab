// Stand-in for kotlinx.coroutines' flow ChildCancelledException (mapLatest and collectLatest cancel the handler of
// the previous value with it), named app.ui.effects.SupersededException by the code.
package app.ui.effects

import kotlin.coroutines.cancellation.CancellationException

class SupersededException : CancellationException("Child of the scoped flow was cancelled")
