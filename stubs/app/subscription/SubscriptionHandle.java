// Stand-in for a Compose UI draw modifier node (the name app.subscription.SubscriptionHandle).
package app.subscription;

public class SubscriptionHandle {
}
