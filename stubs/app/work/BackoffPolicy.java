// Stand-in for AndroidX WorkManager's androidx.work.BackoffPolicy, named app.work.BackoffPolicy by the code.
package app.work;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
