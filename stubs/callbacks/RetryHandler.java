// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback, named callbacks.RetryHandler by the code;
// sectionName is TraceCompat's section label helper.
package callbacks;

public abstract class RetryHandler {
    public abstract void onLoaded(messaging.ArchiveOperation metadataRepo);

    public abstract void onFailed(Throwable throwable);

    public static String sectionName(String name) {
        return name;
    }
}
