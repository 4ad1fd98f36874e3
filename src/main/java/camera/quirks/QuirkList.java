/*
 * Builds the list of quirks for the running device. Each quirk's static condition is checked, and
 * a new instance is added when the condition holds.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public class QuirkList {

    static List<Quirk> createQuirks() {
        // List order follows the order of the checks below, and AlwaysQuirk is added on every
        // call.
        List<Quirk> quirks = new ArrayList<>();

        if (LeadingDeviceQuirk.appliesToDevice()) {
            quirks.add(new LeadingDeviceQuirk());
        }

        if (AlwaysQuirk.alwaysMatches()) {
            quirks.add(new AlwaysQuirk());
        }

        if (SamsungModelQuirk.isDeviceBlocked()) {
            quirks.add(new SamsungModelQuirk());
        }

        if (BlockedModelQuirk.isModelBlocked()) {
            quirks.add(new BlockedModelQuirk());
        }

        if (TrailingDeviceQuirk.appliesToDevice()) {
            quirks.add(new TrailingDeviceQuirk());
        }
        return quirks;
    }
}
