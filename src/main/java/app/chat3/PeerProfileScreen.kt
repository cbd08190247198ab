/*
 * Shows a full-screen profile for a chat peer, with an avatar or initial, name, username, about
 * text, a reload button and a remove-contact button. Everything shown is read from uiState, and
 * every action goes to the PeerSession controller. Removal takes two steps. The remove button
 * stores the contact link in requestState, a non-null requestState opens a confirmation dialog,
 * and confirming clears requestState before calling removeContact. Back navigation, from either
 * the system or the header button, calls reset. The class at the end packs the screen's arguments
 * into a two-argument function object.
 */
package app.chat3

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.PublicProfile
import app.chat2.ContactLink
import app.chat2.MessageStatus

/**
 * Reads uiState.value and requestState.value during composition, so writes from the controller or
 * the dialog helpers recompose this screen. requestState is shared with the dialog buttons below
 * and is the only signal that opens or closes the confirmation dialog.
 */
@Composable
internal fun PeerProfileScreen(
  colors: FamilyPalette,
  controller: PeerSession,
  dangerColor: Color,
  requestState: MutableState<ContactLink?>,
  uiState: MutableState<PeerProfileState>,
  peerName: String,
  user: PublicProfile?,
  avatar: Bitmap?
) {
        val view = LocalView.current
        // SideEffect runs after each successful composition, so the bar colours are applied again
        // with the current palette whenever the screen recomposes.
        SideEffect {
            SystemBarColors(view, colors)
        }

        // System back calls reset regardless of uiState, unlike the header button below.
        BackHandler { controller.reset() }

        Surface(
            modifier = Modifier.fillMaxSize().testTag("peer-profile-screen"),
            color = colors.background,
            contentColor = colors.text,
        ) {
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
        ) {

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Disabled while removing is true, so the header button cannot call reset during a
                // removal.
                IconButton(
                    onClick = controller::reset,
                    modifier = Modifier.testTag("peer-profile-back"),
                    enabled = !uiState.value.removing,
                ) {
                    Text("Назад")
                }

                Text(text = "Профиль собеседника", fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            }

            // weight(1f) gives this scrolling column all the height left between the header row
            // and the remove button, so the button stays at the bottom while long about text
            // scrolls.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier.size(208.dp).clip(CircleShape).background(colors.surface)
                        .testTag("peer-profile-avatar"),
                    contentAlignment = Alignment.Center
                ) {
                    if (avatar != null) {
                        Image(
                            bitmap = avatar.asImageBitmap(),
                            contentDescription = "Фотография $peerName",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // Takes the first character after trimming and uppercases it. For example,
                        // "  анна" gives "А". An empty or whitespace-only name has no first
                        // character, so "?" is shown.
                        Text(
                            text = peerName.trim().firstOrNull()?.uppercase() ?: "?",
                            color = colors.header,
                            fontSize = 64.sp,
                        )
                    }

                }

            Text(
                text = peerName,
                modifier = Modifier.testTag("peer-profile-name"),
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
            )

            // Shown only when both the profile and its username are non-null, and prefixed with
            // "@".
            user?.username?.let {
                Text(
                    "@$it", color = colors.header, fontSize = 17.sp)
            }
            // A small spinner that appears alongside the content instead of replacing it, so stale
            // profile data stays visible while loading.
            if (uiState.value.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = colors.header
                )
            }
            if(user != null) {
                Text(
                    text = "О себе",
                    modifier= Modifier.fillMaxWidth(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // A blank about text, including one made only of spaces, is replaced by a
                // placeholder sentence.
                Text(text = if(user.about.isBlank()) "Пользователь пока ничего о себе не написал." else user.about,
                    modifier = Modifier.fillMaxWidth().testTag("peer-profile-about"),
                    color = colors.text,
                    fontSize = 17.sp,
                    lineHeight = 25.sp)
            }
            // The error text is shown whenever it is non-null, independent of the loading and
            // removing flags.
            uiState.value.error?.let {
                Text(text = it, modifier = Modifier.testTag("peer-profile-error"),
                    color = colors.stale)
            }
             // Hidden while loading or removing. Clicking it first clears any pending removal
             // request, then calls reload.
             if(!uiState.value.loading && !uiState.value.removing) {
                 OutlinedButton(
                     onClick = {
                         requestState.value = null
                         controller.reload()
                     },
                     modifier = Modifier.testTag("peer-profile-reload"),
                 ) { Text("Обновить") }

             }
            }

            //Красная кнопка - удалить контакт
            val link = uiState.value.details?.link
            // The remove button exists only when the contact link's state equals
            // MessageStatus.ACCEPTED; a null contact or link hides it, since the null-safe
            // comparison is then false.
            if(link?.state == MessageStatus.ACCEPTED) {
                // Enabled only when none of loading, removing or needsRefresh is set. While
                // removing, the label changes to the in-progress text and the disabled colours
                // apply.
                Button(
                    // Asks for confirmation through the dialog below
                    onClick = {
                        requestState.value = link
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)
                        .heightIn(min = 50.dp)
                        .testTag("peer-profile-remove"),
                    enabled = !uiState.value.loading && !uiState.value.removing && ! uiState.value.needsRefresh,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = dangerColor,
                        contentColor = Color.White,
                        disabledContainerColor = colors.surface,
                        disabledContentColor = colors.muted,
                    ),
                ) {
                    Text(
                        if(uiState.value.removing) "Удаляем..." else "Удалить Контакт"
                    )
                }
            }
        }
        }

        // The dialog exists only while a request is pending. Tapping outside it or pressing back
        // sets requestState to null, which removes it on the next composition.
        val request = requestState.value
        if (request != null) {
            AlertDialog(
                onDismissRequest = { requestState.value = null },
                confirmButton = {
                    ContactLinkActions(request = request, requestState = requestState, controller = controller, uiState = uiState, color = dangerColor)
                },
                dismissButton = { CancelRemovalButton(requestState = requestState, colors = colors) },
                title = { RemoveContactTitle(colors = colors) },
                text = { RemoveContactMessage(peerName = peerName, colors = colors) },
                containerColor = colors.dialogContainer,
            )
        }
}

/** Colours the status and navigation bars of the window that holds the view with the palette's background. */
internal fun SystemBarColors(view: android.view.View, colors: FamilyPalette) {
    // Unwraps ContextWrapper layers through baseContext until an Activity is reached. If the chain
    // ends without one, the safe cast below yields null and the function returns without changing
    // any bar colour.
    var context = view.context
    while (context is android.content.ContextWrapper && context !is android.app.Activity) {
        context = context.baseContext
    }
    val window = (context as? android.app.Activity)?.window ?: return
    // toArgb packs the colour into the 32-bit ARGB Int that the Window bar colour setters take.
    // Status and navigation bars get the same value.
    val argb = Color(colors.background.toULong()).toArgb()
    window.statusBarColor = argb
    window.navigationBarColor = argb
}

/** The confirm button of the remove-contact dialog: closes the dialog and removes the contact. */
@Composable
internal fun ContactLinkActions(
    request: ContactLink,
    requestState: MutableState<ContactLink?>,
    controller: PeerSession,
    uiState: MutableState<PeerProfileState>,
    color: Color,
) {
    // Clears requestState before calling removeContact, so the dialog closes even while the
    // removal is still running. The request captured when the dialog opened is the link that gets
    // removed.
    TextButton(
        onClick = {
            requestState.value = null
            controller.removeContact(request)
        },
        modifier = Modifier.testTag("peer-profile-remove-confirm"),
        enabled = !uiState.value.loading && !uiState.value.removing,
    ) {
        Text("Удалить", color = color)
    }
}

/** The dismiss button of the remove-contact dialog: closes the dialog without removing. */
@Composable
internal fun CancelRemovalButton(requestState: MutableState<ContactLink?>, colors: FamilyPalette) {
    // Only clears requestState, so the contact and uiState stay unchanged.
    TextButton(
        onClick = { requestState.value = null },
        modifier = Modifier.testTag("peer-profile-remove-cancel"),
    ) {
        Text("Отмена", color = colors.text)
    }
}

@Composable
internal fun RemoveContactTitle(colors: FamilyPalette) {
    Text("Удалить контакт?", color = colors.text, fontWeight = FontWeight.SemiBold)
}

/**
 * The peer name is inserted as given, without trimming.
 */
@Composable
internal fun RemoveContactMessage(peerName: String, colors: FamilyPalette) {
    Text("$peerName будет удалён из ваших контактов.", color = colors.muted)
}

/**
 * PeerProfileScreen as the composable lambda the peer sheet (PlayerScreens) hands to its dialog:
 * (composer, changed) runs the screen with the captured arguments.
 */
internal class PeerProfileScreen(
    private val palette: FamilyPalette,
    private val controller: PeerSession,
    private val accent: Long,
    private val requestState: Any,
    private val state: Any,
    private val peerLabel: String,
    private val profile: PublicProfile?,
    private val bitmap: Bitmap?,
) : (Any?, Any?) -> Unit {
    /**
     * invoke ignores both of its parameters and forwards the captured fields. The accent Long is
     * reinterpreted through toULong as a packed Compose Color value. The two casts only check that
     * each object is a MutableState. Their type arguments are unchecked, so a wrong value type
     * would fail only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        PeerProfileScreen(
            colors = palette,
            controller = controller,
            dangerColor = Color(accent.toULong()),
            requestState = requestState as MutableState<ContactLink?>,
            uiState = state as MutableState<PeerProfileState>,
            peerName = peerLabel,
            user = profile,
            avatar = bitmap,
        )
    }
}
