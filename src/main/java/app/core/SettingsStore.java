/*
 * Contract for a mutable key, a value and two boolean flags.
 */
package app.core;

public interface SettingsStore {
    String getKey();

    void setKey(String value);

    void setFlagB(boolean defaultValue);

    String getValue();

    void setValue(String value);

    void setFlagA(boolean defaultValue);

    boolean isFlagB();

    boolean isFlagA();
}
