package app.glue

import app.chat2.AccountSession

/** Gives the signed-in account whose push-to-talk messages are received (app.call.CallSyncManager). */
interface AccountHolder {
    val account: AccountSession
}
