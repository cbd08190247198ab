// Stand-in for AndroidX WorkManager's Processor (its execution listeners), named work.ListenerRegistry by the code.
package work;

import java.util.ArrayList;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList<Observer> listeners = new ArrayList<>();
}
