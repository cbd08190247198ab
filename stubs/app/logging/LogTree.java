// Stand-in for Timber's Tree (a logging sink), named app.logging.LogTree by the code; no member of it is called.
package app.logging;

public class LogTree {
}
