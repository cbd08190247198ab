// Stand-in for AndroidX SQLite's SupportSQLiteQuery, named flow.AwaitUserStep by the code: the SQL text and its
// argument count.
package flow;

public interface AwaitUserStep {
    String getSql();

    int getArgCount();
}
