// Stand-in for Google Play services' location client connection (its service interface, i()), named
// locationapi.LocationConnection by the code.
package locationapi;

public interface LocationConnection {
    Object i();
}
