// Stand-in for java.util.concurrent.Executor as Google Play services' tasks take it, named app.threads.Executor by the code.
package app.threads;

public interface Executor extends java.util.concurrent.Executor {
}
