// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name internal.PathBuilder).
package internal;

public class PathBuilder {
}
