// Stand-in for AndroidX WorkManager's androidx.work.BackoffPolicy, named q5.BackoffPolicy by the code.
package q5;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
