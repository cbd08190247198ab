// Stand-in for a Compose material value returned by DeviceSession.getColorScheme (named g0.SessionContent by the code).
package g0;

public class SessionContent {
}
