// Stand-in for Google Play services' ActivityTransitionResult, named w7.ActivityTransitionResult by the code: the
// transitions that the device reported, carried as a parcel in the transition broadcast.
package w7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcels a plain count and then each event's type, transition and nanos, not Play services'
 * safe-parcel layout, so it reads back only parcels this stub wrote.
 */
public class ActivityTransitionResult implements Parcelable {
    public final List<ActivityTransitionEvent> transitionEvents;

    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        this.transitionEvents = Collections.unmodifiableList(new ArrayList<>(transitionEvents));
    }

    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR = new Parcelable.Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel in) {
            int count = in.readInt();
            List<ActivityTransitionEvent> events = new ArrayList<>(Math.max(0, count));
            for (int i = 0; i < count; i++) {
                events.add(new ActivityTransitionEvent(in.readInt(), in.readInt(), in.readLong()));
            }
            return new ActivityTransitionResult(events);
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(transitionEvents.size());
        for (ActivityTransitionEvent event : transitionEvents) {
            out.writeInt(event.activityType);
            out.writeInt(event.transitionType);
            out.writeLong(event.elapsedRealtimeNanos);
        }
    }
}
