/*
 * Evaluates the device quirks once, when the class initializes, and serves lookups by type.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public class QuirkRegistry {

    private static final Quirks quirks =
            new Quirks(QuirkList.createQuirks());

    public static <T extends Quirk> T get(Class<T> type) {
        return quirks.get(type);
    }
}
