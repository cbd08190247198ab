// Stand-in for AndroidX emoji2's MetadataRepoLoaderCallback of its background loader, named emoji.FontCallback by
// the code: a failure goes to the loader's callback and shuts the load executor down.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;
import retry.RetryHandler;

public class FontCallback {
    public final RetryHandler callback;
    public final ThreadPoolExecutor executor;

    public FontCallback(RetryHandler callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailure(error);
        } finally {
            executor.shutdown();
        }
    }
}
