// Stand-in for kotlinx.coroutines.flow.StateFlow, named flows.CallStore by the code.
package flows

interface CallStore : kotlinx.coroutines.flow.StateFlow<Any?>
