// Stand-in for a library factory of empty containers (Gson's ObjectConstructor), named containers.ContainerFactory by
// the code.
package containers;

public interface ContainerFactory {
    Object newContainer();
}
