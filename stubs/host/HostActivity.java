// Stand-in for AndroidX activity's ComponentActivity as a back-dispatch host (named host.HostActivity by the code).
package host;

public class HostActivity extends android.app.Activity {
}
