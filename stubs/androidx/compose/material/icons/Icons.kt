// Stand-in for Compose's material icons (androidx.compose.material.icons) for the Kotlin callers: each icon is an
// image vector (the Java stand-in z1.f_2) known by its name; nothing is drawn.
package androidx.compose.material.icons

object Icons {
    object Outlined
    object Filled
    object Default
}
