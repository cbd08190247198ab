@file:JvmName("AccountSessions")

package app.session

import android.content.Context
import app.chat2.AccountSession
import app.chat2.AccountSessionStore

/** The signed-in account session, or null when there is none or it cannot be read. */
fun loadAccountSession(context: Context): AccountSession? = AccountSessionStore(context).getSession()
