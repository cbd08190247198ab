// Stand-in for a Compose material3 composable of the code's own naming, named material.AudioController by the code.
package material;

public class AudioController {
}
