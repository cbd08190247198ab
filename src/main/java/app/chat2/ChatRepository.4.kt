package app.chat2

import app.call.CallCaches
import java.io.File
import kotlinx.coroutines.sync.Mutex

public class ChatRepository private constructor(
    @Volatile private var cachedState: SessionState,
    private val chatHistory: AccountFileGuard,
    private val events: qa.d_2,
    private val scope: z8.c_2,
    private val voiceCache: PttVoiceCache,
    private val api: ChatApi
) : ChatGateway {
    private val channel = Mutex()
    @Volatile
    private var cache: Map<String, String> = emptyMap()

    /** Выполняет обе задачи под блокировкой репозитория; для HISTORY дополнительно держит блокировку истории. */
    private suspend fun fetchHistory(filter: MessageFilter): ChatSession {
        val chain = channel
        // The repository mutex is always taken before the history lock, and the nested finally
        // blocks release them in reverse order. Any other path that takes both must use the same
        // order.
        chain.lock()
        try {
            val cacheMap = CallCaches
            val cacheY = cacheMap.cachedFor(chatHistory.id, cachedState.key)
            val isHistoryRequest = (filter == MessageFilter.HISTORY)
            if (isHistoryRequest) {
                // Only HISTORY requests hold the history lock, so other filters do not wait on
                // history access.
                cacheY.lock()
            }
            try {
                // This result is used only as a null check: null ends the session with an error
                // before the second call runs.
                api.execute(SyncWorker(filter, this)) ?: error("Сеанс завершён")
                return api.execute(BackgroundTask(this, CallFilterKind.ALL, null)) ?: error("Сеанс завершён")
            } finally {
                if (isHistoryRequest) cacheY.unlock()
            }
        } finally {
            chain.unlock()
        }
    }

    /** Удаляет голосовые файлы .ptt из кэша и возвращает снимок занятого места. */
    fun clearVoiceCache(): PttStorageSnapshot {
        synchronized(voiceCache) {
            val root = voiceCache.root
            var files = root.listFiles()
            // listFiles returns null when the root is not a readable directory, so treat that as
            // an empty cache.
            if (files == null) files = emptyArray()
            val pttFiles = ArrayList<File>()
            for (file in files) {
                if (file.isFile && file.name.endsWith(".ptt")) pttFiles.add(file)
            }
            for (file in pttFiles) {
                // The delete result is ignored, so files that fail to delete stay until the next
                // clear.
                file.delete()
            }
            pttFiles.size
        }
        val buffer = ArrayList<ByteArray>()
        api.collect(ByteArrayCollector(buffer))
        // Collected buffers are zeroed so their contents do not linger in memory.
        for (bytes in buffer) {
            bytes.fill(0)
        }
        return PttVoiceCache.snapshot(voiceCache)
    }

    /** Создаёт шифр для контакта по alias; ключевой материал затирается после использования. */
    fun openEncrypted(alias: String): ChatCipher {
        val encryptedContent = encryptByAlias(alias)
        return try {
            ChatCipher(encryptedContent, false)
        } finally {
            // The key material is zeroed even when ChatCipher throws. ChatCipher must not rely on
            // this array after it returns.
            encryptedContent.fill(0)
        }
    }

    private fun encryptByAlias(alias: String): ByteArray {
        val myPublicKeyBase64 = cache[alias]
            ?: error("Контакт ещё не передал открытый ключ шифрования")
        // The alias itself is the sealed payload.
        return encrypt(alias, myPublicKeyBase64)
    }

    private fun encrypt(payload: String, myPublicKeyBase64: String): ByteArray {
        val session = api.currentSession()
        return KeyCrypto.seal(
            session.accountId,
            session.privateKeyBase64,
            payload,
            myPublicKeyBase64,
        )
    }

    /** Собирает оформление аккаунта и его контактов из текущего состояния. */
    fun buildConfig(): AccountAppearance {
        val snapshot = api.currentRoom()
        val myOwnerId = snapshot.accountAvatarColorId
        val mappedO = snapshot.contacts.associate { it.ownerId to it.avatarColorId }
        val myOwnerId2 = snapshot.accountProfilePhoto
        // Contacts without a photo are omitted. If an ownerId repeats, the last entry wins, as in
        // associate.
        val mappedO2 = snapshot.contacts.mapNotNull { it.profilePhoto?.let { photo -> it.ownerId to photo } }.toMap()
        val myOwnerId3 = snapshot.accountCardBackground
        val mappedO3 = snapshot.contacts.mapNotNull { it.cardBackground?.let { cb -> it.ownerId to cb } }.toMap()
        return AccountAppearance(
            accountAvatarColorId = myOwnerId,
            avatarColorByAccountId = mappedO,
            accountProfilePhoto = myOwnerId2,
            photoByAccountId = mappedO2,
            accountCardBackground = myOwnerId3,
            backgroundByAccountId = mappedO3,
        )
    }
}
