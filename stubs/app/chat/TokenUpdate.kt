// Stand-in for kotlinx.coroutines.flow.FlowCollector (named app.chat.TokenUpdate by the code).
package app.chat

interface TokenUpdate : kotlinx.coroutines.flow.FlowCollector<Any?>
