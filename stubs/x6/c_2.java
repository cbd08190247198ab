// Stand-in for datatransport's SchedulerConfig.Flag (the name x6.c_2).
package x6;

public enum c_2 {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
