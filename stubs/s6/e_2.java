// Stand-in for datatransport's BackendRegistry (the name s6.e_2): the transport backends by name.
package s6;

public interface e_2 {
}
