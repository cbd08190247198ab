// Stand-in for the slot that activity-compose's BackHandler keeps of what it registered (named binding.BindingSlot by
// the code): the navigation-event registration (primary) or the back callback registration (secondary).
package binding;

public class BindingSlot {
    public Object primary;
    public Object secondary;
}
