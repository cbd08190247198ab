// Stand-in for Compose's outlined material icons (androidx.compose.material.icons.outlined) for the Kotlin callers.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons

val Icons.Outlined.Call: z1.f_2 get() = z1.f_2("Outlined.Call")
val Icons.Outlined.Videocam: z1.f_2 get() = z1.f_2("Outlined.Videocam")
