/*
 * Collects location updates until one good enough arrives, then stops listening and passes the
 * best fix on. Each update must pass the $callback.y() gate, an accuracy check and an optional
 * freshness check. Accepted fixes bump the shared counter and may replace the best fix by score.
 * Once the count and the best accuracy meet a threshold, updates are removed before $callback.h
 * receives the fix.
 */
package app.recovery;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class SingleLocationListener implements LocationListener {
    public final la.k_2 $callback;
    /**
     * These holders are passed in by the creator, so the count in d and the best fix in d are
     * visible to anyone sharing the same objects.
     */
    public final ba.u_2 $fixCounter;
    public final ba.w_2 $bestFix;
    public final LocationManager $locationManager;
    public final boolean $requireFreshFix;
    public final long $startTime;

    public SingleLocationListener(la.k_2 callback, boolean requireFreshFix, long startTime, ba.u_2 fixCounter, ba.w_2 bestFix, LocationManager locationManager) {
        this.$callback = callback;
        this.$requireFreshFix = requireFreshFix;
        this.$startTime = startTime;
        this.$fixCounter = fixCounter;
        this.$bestFix = bestFix;
        this.$locationManager = locationManager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (this.$callback.y()) {
            if (!(location.getAccuracy() <= 0.0f)) {
                // With requireFreshFix, fixes stamped more than one second before startTime are
                // dropped; for startTime 10000 a fix timed 9000 passes and one timed 8999 does
                // not.
                if (!this.$requireFreshFix || location.getTime() >= this.$startTime - 1000L) {
                    // Counts every fix that passes the filters, whether or not it becomes the
                    // best.
                    this.$fixCounter.d++;
                    Location currentBest = (Location) this.$bestFix.d;
                    ta.c_2 syncLock = LocationSyncKt.syncLock;
                    if (currentBest == null) {
                        this.$bestFix.d = location;
                    } else {
                        long time = location.getTime();
                        float accuracy = location.getAccuracy();
                        long currentBestTime = currentBest.getTime();
                        float currentBestAccuracy = currentBest.getAccuracy();
                        long now = System.currentTimeMillis();
                        // Score is the accuracy (at least 1) plus the age in seconds; lower wins, newer breaks ties.
                        float score = Math.max(1.0f, accuracy) + ((float) Math.max(0L, now - time)) / 1000.0f;
                        float currentBestScore = Math.max(1.0f, currentBestAccuracy) + ((float) Math.max(0L, now - currentBestTime)) / 1000.0f;
                        // Example: a new fix of 5 m aged 3 s scores 8, while an old best of 0.5 m
                        // aged 10 s scores 1 + 10 = 11, so the new one wins.
                        if (score < currentBestScore || (score == currentBestScore && time > currentBestTime)) {
                            this.$bestFix.d = location;
                        }
                    }
                    int fixCount = this.$fixCounter.d;
                    ba.w_2 bestFix = this.$bestFix;
                    Location best = (Location) bestFix.d;
                    Float bestAccuracy = best != null ? Float.valueOf(best.getAccuracy()) : null;
                    if (bestAccuracy != null) {
                        float bestAccuracyValue = bestAccuracy.floatValue();
                        // Done after two fixes within 8 m or three within 15 m.
                        if ((fixCount >= 2 && bestAccuracyValue <= 8.0f) || (fixCount >= 3 && bestAccuracyValue <= 15.0f)) {
                            // Unregistering before $callback.h stops further updates to this
                            // listener once a result is chosen.
                            this.$locationManager.removeUpdates(this);
                            this.$callback.h(bestFix.d);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
