// Stand-in for AndroidX WorkManager's WorkDatabase_Impl.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
