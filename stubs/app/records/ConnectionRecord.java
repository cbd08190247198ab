// Stand-in for a Compose UI modifier node that holds a connection handle (the name app.records.ConnectionRecord).
package app.records;

public class ConnectionRecord {
    public Object connectionHandle;
}
