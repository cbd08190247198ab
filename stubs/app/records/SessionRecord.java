// Stand-in for a Compose UI modifier node that holds a cleanup handle (the name app.records.SessionRecord).
package app.records;

public class SessionRecord {
    public Object cleanupHandle;
}
