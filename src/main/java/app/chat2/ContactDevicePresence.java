/*
 * Describes one device of a contact: its id, model and platform, whether it is online or in the
 * app, when it was last seen, whether its transport is active, and whether its sync is delayed.
 * The class is a plain immutable value, and equality, hashing and toString cover all eight fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDevicePresence {
    public final String id;
    public final String model;
    public final String platform;
    public final boolean online;
    public final boolean inApp;
    /**
     * The only field that may be null; hashCode maps a null value to 0.
     */
    public final String lastSeenAt;
    /**
     * Stored apart from online, so a device can be online with its transport inactive, or the
     * reverse.
     */
    public final boolean transportActive;
    public final boolean syncDelayed;

    public ContactDevicePresence(String id, String model, String platform, boolean online, boolean inApp, String lastSeenAt, boolean transportActive, boolean syncDelayed) {
        this.id = id;
        this.model = model;
        this.platform = platform;
        this.online = online;
        this.inApp = inApp;
        this.lastSeenAt = lastSeenAt;
        this.transportActive = transportActive;
        this.syncDelayed = syncDelayed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactDevicePresence)) {
            return false;
        }
        ContactDevicePresence presence = (ContactDevicePresence) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, presence.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, presence.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, presence.platform)) {
            return false;
        }
        if (this.online != presence.online) {
            return false;
        }
        if (this.inApp != presence.inApp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeenAt, presence.lastSeenAt)) {
            return false;
        }
        if (this.transportActive != presence.transportActive) {
            return false;
        }
        return this.syncDelayed == presence.syncDelayed;
    }

    @Override
    public final int hashCode() {
        int lastSeenHash;
        // The null check is needed only here, because lastSeenAt is the one nullable field.
        if (this.lastSeenAt == null) {
            lastSeenHash = 0;
        } else {
            lastSeenHash = this.lastSeenAt.hashCode();
        }

        // id, model and platform must be non-null, or hashing throws NullPointerException.
        int result = this.id.hashCode() * 31;
        result = (result + this.model.hashCode()) * 31;
        result = (result + this.platform.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.online)) * 31;
        result = (result + Boolean.hashCode(this.inApp)) * 31;
        result = (result + lastSeenHash) * 31;
        result = (result + Boolean.hashCode(this.transportActive)) * 31;
        // syncDelayed is added last without a further multiply, which keeps the standard 31-based
        // fold.
        return Boolean.hashCode(this.syncDelayed) + result;
    }

    @Override
    public final String toString() {
        return "ContactDevicePresence(id="
            + this.id
            + ", model="
            + this.model
            + ", platform="
            + this.platform
            + ", online="
            + this.online
            + ", inApp="
            + this.inApp
            + ", lastSeenAt="
            + this.lastSeenAt
            + ", transportActive="
            + this.transportActive
            + ", syncDelayed="
            + this.syncDelayed
            + ")";
    }
}
