// Stand-in for AndroidX WorkManager's OneTimeWorkRequestBuilder (androidx.work.OneTimeWorkRequestKt).
package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
