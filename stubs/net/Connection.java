// Stand-in for a connection handed to a connection listener (named net.Connection by the code).
package net;

public class Connection {
}
