// Stand-in for kotlin.Function (under the name core.BaseFunction): the common supertype of the function stand-ins.
package core;

public interface BaseFunction extends kotlin.Function {
}
