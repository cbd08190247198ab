package app.chat3

import app.chat2.ContactConnections
import app.chat2.ContactLink
import app.chat2.ContactRequestAction

/** Runs the contact-request action on the peer's link (SuspendPipeline) and returns the changed link. */
suspend fun SuspendPipeline.performAction(current: ContactLink, action: ContactRequestAction): ContactLink =
    SuspendPipeline(repository, current, action) as ContactLink

/** Loads the contact connections through the repository task of this reference (kind 0: the directory). */
suspend fun DispatchTask.fetchConnections(): ContactConnections =
    DispatchTask(repository, kind) as ContactConnections

/** The state with the directory, found contact, error and refresh flag replaced; the other fields are kept. */
fun ContactConnectionsUiState.copy(
    connections: ContactConnections? = directory,
    found: app.chat2.FoundContact? = this.found,
    error: String? = this.error,
    needsRefresh: Boolean = this.needsRefresh
): ContactConnectionsUiState =
    ContactConnectionsUiState.copy(this, connections, query, found, busy, error, needsRefresh, 2 or 8)

/** The request that [app.call.openDraft] launches: loads the contact connections again through the session's repository task. */
fun DraftSession.restoreDraft(): ContactConnections = kotlinx.coroutines.runBlocking { api.fetchConnections() }
