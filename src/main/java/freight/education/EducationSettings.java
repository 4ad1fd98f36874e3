/*
 * Reads and writes first-time education flags as booleans in a SimpleStore, keyed by each key's
 * toString value; both calls return the store's Single results.
 */
package freight.education;

import io.reactivex.Single;

import app.logout.SimpleStore;

public class EducationSettings {
    private final SimpleStore settings;

    public EducationSettings(SimpleStore settings) {
        this.settings = settings;
    }

    public Single<Boolean> getFlag(FirstTimeEducationKey key) {
        return settings.getBoolean(key.toString());
    }

    public Single<Boolean> setFlag(FirstTimeEducationKey key, Boolean value) {
        return settings.putBoolean(key.toString(), value);
    }
}
