@file:JvmName("DeviceLogout")

package app.call.ui

import android.app.Application
import app.chat2.AccountSession
import app.chat3.AccountDeletionCoroutine
import kotlinx.coroutines.CancellationException

/**
 * The body of SetupTask kind 8 (ComposeEffectLambda kind 2): signs this device out of the account
 * the way the devices screen does it for this phone (another device is removed through
 * androidx.lifecycle.l0_2 kind 3): AccountDeletionCoroutine variant 1 drops the account's deletion
 * intent and then ends the current device's session on the server. [complete] gets one Result.
 */
suspend fun logOutDevice(application: Application, session: AccountSession, complete: Function1<Any?, Any?>, api: account.AccountApi) {
	// The value, or the failure holder that a kotlin.Result keeps in its place.
	val result: Any = try {
		AccountDeletionCoroutine(1, api as app.api.ApiClient, session, application).invoke()
		Unit
	} catch (error: CancellationException) {
		throw error
	} catch (error: Exception) {
		c8.b_2.q(error)
	}
	complete.invoke(m9.m_2(result))
}
