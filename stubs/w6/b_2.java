// Stand-in for datatransport's Scheduler (the name w6.b_2).
package w6;

public interface b_2 {
}
