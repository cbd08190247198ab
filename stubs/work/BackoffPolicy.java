// Stand-in for AndroidX WorkManager's androidx.work.BackoffPolicy, named work.BackoffPolicy by the code.
package work;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
