// Stand-in for AndroidX WorkManager's ForegroundProcessor, named x5.a_2 by the code.
package x5;

public interface a_2 {
}
