/*
 * Quirk that applies when the device model, uppercased, appears in a fixed block list.
 */
package camera.quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class BlockedModelQuirk implements Quirk {

    private static final Set<String> blockedModels = new HashSet<>(
            Arrays.asList(
                    "SM-A520W",
                    "MOTOG3"
            )
    );

    static boolean isModelBlocked() {
        // Uppercasing with Locale.US makes the match case-insensitive against the uppercase
        // entries, whatever the device locale.
        return blockedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
