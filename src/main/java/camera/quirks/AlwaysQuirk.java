/*
 * Quirk that QuirkList adds on every device, because its check always returns true.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Always a quirk.
 */
public class AlwaysQuirk implements Quirk {
    static boolean alwaysMatches() {
        return true;
    }
}
