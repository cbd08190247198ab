// Stand-in for kotlin.reflect.KProperty (under the name reflect.Property): the delegated properties of a class.
package reflect;

public interface Property extends kotlin.reflect.KProperty<Object> {
}
