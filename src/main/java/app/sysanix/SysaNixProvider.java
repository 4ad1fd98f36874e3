/*
 * Maps the isAlwaysDark flag, which is false unless overridden, to ALWAYS_DARK or LIGHT.
 */
package app.sysanix;

import com.uber.webtoolkit.ThemeMode;

public abstract class SysaNixProvider {
    public ThemeMode getTheme() {
        return isAlwaysDark() ? ThemeMode.ALWAYS_DARK : ThemeMode.LIGHT;
    }

    @Deprecated
    public boolean isAlwaysDark() {
        return false;
    }
}
