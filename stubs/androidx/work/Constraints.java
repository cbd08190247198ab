// Stand-in for AndroidX WorkManager's androidx.work.Constraints.
package androidx.work;

import java.util.Collections;
import java.util.Set;

/**
 * Equality is by identity in this stub, so two identical builds are not equal; WorkManager's
 * Constraints compares field by field.
 */
public class Constraints {
    public static final Constraints NONE = new Constraints(null, NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());

    public final Object requiredNetworkRequest;
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<?> contentUriTriggers;

    public Constraints(Object networkRequest, NetworkType networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.requiredNetworkRequest = networkRequest;
        this.requiredNetworkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public static final class Builder {
        private NetworkType networkType = NetworkType.NOT_REQUIRED;
        private boolean requiresCharging;
        private boolean requiresBatteryNotLow;
        private boolean requiresStorageNotLow;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setRequiresCharging(boolean value) {
            this.requiresCharging = value;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean value) {
            this.requiresBatteryNotLow = value;
            return this;
        }

        public Builder setRequiresStorageNotLow(boolean value) {
            this.requiresStorageNotLow = value;
            return this;
        }

        public Constraints build() {
            return new Constraints(null, networkType, requiresCharging, false, requiresBatteryNotLow, requiresStorageNotLow, -1L, -1L, Collections.emptySet());
        }
    }
}
