// Stand-in for an image-loading library's thread-pool setting (a pool size), named config.ThreadPoolConfig by the code.
package config;

public class ThreadPoolConfig {
    public final int threads;

    public ThreadPoolConfig(int threads) {
        this.threads = threads;
    }
}
