/*
 * Quirk for devices whose brand and model, both uppercased, match a blocked pair; it reports
 * priority 1.
 */
package camera.quirks;

import android.os.Build;
import android.util.Pair;

import androidx.camera.core.impl.Quirk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SamsungModelQuirk implements Quirk {

    private static final Set<Pair<String, String>> blockedDevices = new HashSet<>(
            Collections.singletonList(
                    Pair.create("SAMSUNG", "SM-G981U1")
            )
    );

    static boolean isDeviceBlocked() {
        String brand = Build.BRAND.toUpperCase(Locale.US);
        String model = Build.MODEL.toUpperCase(Locale.US);
        // Pair equality compares both members, so a matching model under a different brand is not
        // blocked.
        return blockedDevices.contains(Pair.create(brand, model));
    }

    public int priority() {
        return 1;
    }
}
