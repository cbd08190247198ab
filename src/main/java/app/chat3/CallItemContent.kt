/*
 * Draws one call-history row: a phone or camera icon, a title and subtitle in a column, and the
 * call's local time. All labels are built from the ChatCall fields and mapped to Russian text. A
 * private helper lays out a SelectionIndicator whose click toggles the given SelectionState,
 * either inside a box of a minimum size or directly.
 */
package app.chat3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.CallState
import app.chat2.ChatCall
import app.indicator.SelectionIndicator
import app.selection.SelectionState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
@JvmName("CallItemContent")
internal fun CallItemContent(call: ChatCall, accent: Color, theme: ChatTheme, accentSubtitle: Boolean) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val incoming = call.incoming
        Icon(
            imageVector = when {
                // Only an explicit true picks the camera icon, so a null (unknown) kind gets the
                // phone icon, the same as audio.
                call.video == true -> Icons.Outlined.Videocam
                else -> Icons.Outlined.Call
            },
            contentDescription = null,
            tint = accent,
            modifier = Modifier.size(25.dp),
        )
        val direction = if (incoming) "Входящий" else "Исходящий"
        val kind = when (call.video) {
            true -> "видеозвонок"
            false -> "аудиозвонок"
            null -> "звонок"
        }
        // With an unknown direction the title is just the kind with a capital first letter, e.g.
        // "Звонок" when video is also null.
        val title = if (call.directionKnown) "$direction $kind" else kind.replaceFirstChar { it.uppercase() }
        val status = when (call.outcome) {
            CallState.RINGING -> "Вызов"
            CallState.ANSWERED -> "Принят"
            CallState.DECLINED -> "Отклонён"
            CallState.CANCELED -> "Отменён"
            // One state yields two labels: an incoming unanswered call reads as missed, an
            // outgoing one as no answer.
            CallState.UNANSWERED -> if (incoming) "Пропущен" else "Без ответа"
            CallState.ENDED -> "Завершён"
            CallState.FAILED -> "Не удалось соединиться"
            CallState.UNAVAILABLE -> "Не удалось расшифровать сведения"
        }
        // A known duration replaces the status text. Negatives clamp to 0, and minutes are not
        // wrapped into hours, so 125000 ms gives "2:05" and 3725000 ms gives "62:05".
        val subtitle = call.durationMillis?.let { duration ->
            val seconds = maxOf(0, duration) / 1000
            "${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"
        } ?: status
        // The weight lets the text column take the leftover width, which keeps the timestamp at
        // the row's far end.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(title, color = theme.text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = if (accentSubtitle) accent else theme.muted, fontSize = 13.sp)
        }
        // The time is formatted in the device's default zone as a 24-hour HH:mm, and the date is
        // dropped.
        val timestamp = Instant.ofEpochMilli(call.createdAtEpochMillis)
            .atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("HH:mm"))
        Text(timestamp, color = theme.muted, fontSize = 12.sp)
    }
}

@Composable
private fun SelectionIndicatorSlot(minSize: DpSize, selected: Boolean, modifier: Modifier, state: SelectionState) {
    // A specified minimum size wraps the indicator in a Row that aligns it to the end when
    // selected and to the start otherwise.
    if (minSize != DpSize.Unspecified) {
        // Reserve the minimum size and push the indicator to the end when selected
        Row(
            modifier = modifier.sizeIn(minWidth = minSize.width, minHeight = minSize.height),
            horizontalArrangement = if (selected) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Keying on state reuses the same click lambda across recompositions until a different
            // SelectionState is passed in.
            val onClick = remember(state) { { state.toggle() } }
            SelectionIndicator(selected = selected, onClick = onClick, modifier = Modifier)
        }
    } else {
        val onClick = remember(state) { { state.toggle() } }
        SelectionIndicator(selected = selected, onClick = onClick, modifier = modifier)
    }
}
