// Stand-in for kotlin.reflect.KProperty (under the name ha.e_2).
package ha;

public interface e_2 extends kotlin.reflect.KProperty {
}
