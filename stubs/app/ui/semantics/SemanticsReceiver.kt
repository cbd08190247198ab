// Stand-in for Compose UI's semantics property receiver (the scope semantics actions are set up in), named
// app.ui.semantics.SemanticsReceiver by the code.
package app.ui.semantics

open class SemanticsReceiver
