/*
 * Holds a key, a value and two boolean flags in plain mutable fields, and implements SettingsStore
 * with direct getters and setters that do no validation or synchronization.
 */
package app.core;

public final class PreferenceStore implements SettingsStore {
    private String key;
    /**
     * Both flags start false until set, and key and value start null.
     */
    private boolean flagA;
    private boolean flagB;
    private String value;

    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Set the {@link #getKey()} value.
     */
    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * Set the {@link #getValue()} value.
     */
    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    @Override
    public boolean isFlagA() {
        return this.flagA;
    }

    @Override
    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    @Override
    public boolean isFlagB() {
        return this.flagB;
    }
}
