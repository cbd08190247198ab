// Stand-in for AndroidX emoji2's MetadataRepo (typeface and metadata list), named messaging.ArchiveOperation by the
// code, which also reads its queue (the datatransport work queue it schedules on).
package messaging;

public class ArchiveOperation {
    public final android.graphics.Typeface typeface;
    public final Object metadata;
    public Object queue;

    public ArchiveOperation(android.graphics.Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
