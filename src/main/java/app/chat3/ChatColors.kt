package app.chat3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The chat palette of the running composition (ChatComponents.LocalChatColors) as the Kotlin screens read it. */
object LocalChatColors {
    val current: FamilyPalette
        @Composable get() = currentComposer.consume(ChatComponents.LocalChatColors) as FamilyPalette
}

/** The palette's accent colour. */
@Composable
fun accentColor(): Color = Color(LocalChatColors.current.accent)

/** The palette's main text colour. */
@Composable
fun primaryTextColor(): Color = Color(LocalChatColors.current.text)
