// Stand-in for kotlin.Function (under the name lang.Function): the function supertype the code stores callbacks as.
package lang;

public interface Function extends core.BaseFunction {
}
