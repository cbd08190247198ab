package app.chat2

import android.content.Context
import android.util.Log
import app.call.SessionTask
import app.tasks.SuspendTask
import app.call.ui.CallbackRouter
import java.io.IOException
import java.net.URLEncoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

// This excerpt is the last part of the ChatRepository class. It covers sending local chat
// messages, looking up profiles, loading contact card and profile photo images, resolving the
// account appearance, and fetching sync deltas and snapshots.
//
// Members used here and declared elsewhere in the class:
// fun parseContacts(object: JSONObject): AccountAppearance
// fun requestJson(repo: ChatRepository, path: String, method: String? = null, body: JSONObject? = null, headers: Map<String, String>? = null, options: RequestOptions? = null, flags: Int = 0): JSONObject
// fun postState(repo: ChatRepository, state: AccountAppearance)
// fun buildConfig(): AccountAppearance
// fun requestBytes(url: String): ByteArray
class ChatRepository(val context: Context, private val api: HubEventBus) : ManagedResource {
    private val accountLazy = lazy { ContactIdValidator.from(context) }
    private val lazyContactCards = lazy { AtomicSqliteStore.from(context) }
    private val profilePhotoLock = ObjectLock(context)
    private val cardBackgroundStore = ObjectLock(context)
    private val requestClient = RequestClient(
        baseUrl = lazy { api.b().trim().trimEnd('/') },
        token = { api.c() }
    )
    private val userId = api.i().b
    private val editingMessageIds = ConcurrentHashMap.newKeySet<String>()
    private val batchGuard = BatchRebuildGuard()
    private val coroutineScope = CallbackRouter()
    @Volatile private var cachedState: AccountSession? = null
    private lateinit var sendQueue: ApplyResult

    fun sendLocalChatMessage(
        rawText: String,
        contactId: String,
        reply: ChatReplyContext? = null,
    ) {
        val accountId = contactId
        val text = rawText.trim()
        // Whitespace-only input sends nothing and adds no local message.
        if (text.isEmpty()) return

        // The request id is separate from the local message id, so the server request and the
        // placeholder shown in the chat can be matched independently.
        val requestId = UUID.randomUUID().toString()
        val localMessage = ChatMessage(
            id = "local-chat-${UUID.randomUUID()}",
            contactId = accountId,
            senderId = userId,
            senderName = api.i().b,
            text = text,
            createdAt = "сейчас",
            replyTo = reply,
        )

        // The local message is added before the send task starts, so it appears immediately; the
        // task receives its id to update or replace it later.
        api.l(AddMessageAction(localMessage))

        val job = SessionTask(this, accountId, text, reply, localMessage.id, requestId)
        val runnable = SuspendTask(this, job, localMessage.id, null)
        coroutineScope.launch(block = runnable)
    }

    /** Resolves a username to its profile and loads the caller's contact entry for that account. */
    fun lookupProfileByUsername(username: String): FoundContact {
        val acc = accountLazy.value
        val selfUserId = acc.ownId
        val profileProvider = acc.profile
        val usernamePattern = Pattern.compile("[a-z0-9_]{3,32}")

        // Only lowercase letters, digits and underscores, 3 to 32 long, reach the request path, so
        // the username is never interpolated with slashes or query characters.
        require(usernamePattern.matcher(username).matches())

        val lookupJson = profileProvider.invoke("/v1/profiles/by-username/$username", "GET", null) as JSONObject
        val userId = lookupJson.getString("account_id")

        // The account id comes from the server response and is validated before it is used to
        // build the contacts path.
        acc.validateContactId(userId)
        val profile = TimelineSupport.parseProfile(lookupJson, userId)

        // Rejects a lookup whose profile does not echo the requested username or carries no
        // positive revision, so a mismatched or empty record never becomes a contact.
        check(profile.username == username && profile.revision > 0L)

        val contactJson = profileProvider.invoke("/v1/contacts/$userId", "GET", null) as JSONObject
        // The contact entry must belong to the caller; an entry owned by another account fails
        // here before any relationship is built.
        check(contactJson.getString("owner_id") == selfUserId)

        return FoundContact(
            profile = profile,
            relationship = MediaPayloadUtils.parsePeerLink(selfUserId, userId, contactJson)
                .withProfile(profile.username, profile.displayName)
        )
    }

    override fun getState(): AtomicSqliteStore = lazyContactCards.value

    /** Loads the card background image; on failure the descriptor is returned without image bytes. */
    fun loadContactCard(card: ContactCardBackground): ContactCardBackground = runCatching {
        ContactCardBackground.withImageBytes(
            card,
            synchronized(cardBackgroundStore) {
                cardBackgroundStore.f(card.sha256, card.url, ::requestBytes)
            },
        )
    }.onFailure { error ->
        Log.w(TAG, "Contact card background could not be loaded", error)
    }.getOrElse { ContactCardBackground.withImageBytes(card, null) }

    /**
     * Every photo and card is loaded in turn on the calling thread; a failed image keeps its
     * descriptor with no bytes instead of failing the whole appearance.
     */
    fun resolveAppearance(appearance: AccountAppearance): AccountAppearance =
        AccountAppearance(
            avatarColorId = appearance.avatarColorId,
            contactAvatarColors = appearance.contactAvatarColors,
            profilePhoto = appearance.profilePhoto?.let(::loadProfilePhoto),
            contactProfilePhotos = appearance.contactProfilePhotos
                .mapValues { (_, photo) -> loadProfilePhoto(photo) },
            cardBackground = appearance.cardBackground?.let(::loadContactCard),
            contactCardBackgrounds = appearance.contactCardBackgrounds
                .mapValues { (_, card) -> loadContactCard(card) },
        )

    /** Loads the profile photo image; on failure the descriptor is returned without image bytes. */
    fun loadProfilePhoto(photo: ContactProfilePhoto): ContactProfilePhoto = runCatching {
        ContactProfilePhoto.withImageBytes(
            photo,
            synchronized(profilePhotoLock) {
                profilePhotoLock.f(
                    photo.sha256,
                    photo.url,
                    ::requestBytes,
                )
            },
        )
    }.onFailure { error ->
        Log.w(TAG, "Contact profile photo could not be loaded", error)
    }.getOrElse { ContactProfilePhoto.withImageBytes(photo, null) }

    /** Fetches the account appearance; on failure the last known appearance is kept. */
    fun refreshAccountAppearance(): AccountAppearance = runCatching {
        val response = requestJson("/v1/accounts/appearance?include_profile_photo=true")
        // Any failure in the request, parsing or resolving falls back to buildConfig, so callers
        // always get an appearance.
        resolveAppearance(parseContacts(response))
    }.onFailure { error ->
        Log.w(TAG, "Account appearance refresh failed; preserving last known appearance", error)
    }.getOrElse { buildConfig() }

    /** Runs the rebuild while the guard's lock is held and its rebuilding flag is set. */
    fun runGuarded(): DateFormatter = batchGuard.rebuild {
        rebuildState()
    }

    // ── Protocol 3 snapshot/catch-up patches ─────────────────────────
    @Throws(IOException::class, JSONException::class)
    fun fetchSyncDelta(since: Long): JSONObject {
        val delta = SyncDelta(since)
        var continuation: String? = null
        var sourceRevision = since
        // At most 1,000 pages of 100 are followed; a server that keeps returning a continuation
        // ends in the IOException below instead of looping forever.
        repeat(1_000) {
            val path = buildString {
                append("/v1/sync/v3/delta?since_revision=")
                append(sourceRevision)
                append("&page_limit=100")
                continuation?.let {
                    append("&continuation=")
                    append(URLEncoder.encode(it, Charsets.UTF_8.name()))
                }
            }
            val page = requestJson(path)
            // A null continuation marks the last page; any other value is sent back URL-encoded on
            // the next request.
            continuation = delta.applyPage(page)
            // The next request resumes from this page's end revision, so the delta advances even
            // when the continuation alone would be ambiguous about position.
            sourceRevision = page.getLong("page_end_revision")
            if (continuation == null) {
                // The build time is stamped when the last page arrives, not when the first request
                // was made.
                return delta.buildJson(Instant.now().toString())
            }
        }
        throw IOException("Protocol 3 delta exceeded its page bound")
    }

    @Throws(IOException::class, JSONException::class)
    fun fetchSyncSnapshot(): JSONObject {
        val snapshot = SyncSnapshot()
        var continuation: String? = null
        // Same 1,000-page bound as the delta fetch; the snapshot has no revision cursor and relies
        // only on the continuation token.
        repeat(1_000) {
            val path = buildString {
                append("/v1/sync/v3/snapshot/page?page_limit=100")
                continuation?.let {
                    append("&continuation=")
                    append(URLEncoder.encode(it, Charsets.UTF_8.name()))
                }
            }
            continuation = snapshot.applyPage(requestJson(path))
            if (continuation == null) return snapshot.toJson()
        }
        throw IOException("Protocol 3 snapshot exceeded its page bound")
    }

    companion object {
        private const val TAG = "BirchHubServer"
    }
}
