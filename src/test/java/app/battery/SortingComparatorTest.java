/*
 * Sorts settings targets with SortingComparator built for a preferred route and checks the
 * resulting order. The target with that route moves to the front, and the others keep their
 * relative order.
 */
package app.battery;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 30, background-work onboarding: the preferred settings screen is offered first, the rest keep their order. */
public class SortingComparatorTest {
    @Test
    public void preferredRouteComesFirstAndOthersKeepTheirOrder() {
        BackgroundWorkSettingsTarget details = new BackgroundWorkSettingsTarget(SettingsRoute.APPLICATION_DETAILS, "details", "package:x", null, 0);
        BackgroundWorkSettingsTarget request = new BackgroundWorkSettingsTarget(SettingsRoute.BATTERY_OPTIMIZATION_REQUEST, "request", "package:x", null, 0);
        BackgroundWorkSettingsTarget list = new BackgroundWorkSettingsTarget(SettingsRoute.BATTERY_OPTIMIZATION_LIST, "list", null, null, 0);
        List<BackgroundWorkSettingsTarget> targets = new ArrayList<>(List.of(details, request, list));
        // List.sort is stable, so details and request keep their relative order behind the
        // preferred list target.
        targets.sort(new SortingComparator(0, SettingsRoute.BATTERY_OPTIMIZATION_LIST));
        assertEquals(List.of(list, details, request), targets);
        // No target has this route, so nothing moves and the order from the previous sort stays.
        targets.sort(new SortingComparator(0, SettingsRoute.NOTIFICATION_SETTINGS));
        assertEquals(List.of(list, details, request), targets);
    }
}
