// Stand-in for AndroidX WorkManager's androidx.work.Constraints, named q5.Constraints by the code.
package q5;

import java.util.Set;

public class Constraints extends androidx.work.Constraints {
    public Constraints(z5.NetworkRequestCompat networkRequest, NetworkType networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        super(networkRequest, androidx.work.NetworkType.valueOf(networkType.name()), requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
                contentUriTriggers);
    }
}
