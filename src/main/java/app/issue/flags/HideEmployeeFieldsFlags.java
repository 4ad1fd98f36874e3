/*
 * Returns a new DefaultHideEmployeeFieldsFlag around the given provider on every call.
 */
package app.issue.flags;

import app.parameters2.ParameterProvider;

public class HideEmployeeFieldsFlags {
    public static HideEmployeeFieldsFlag create(ParameterProvider provider) {
        return new DefaultHideEmployeeFieldsFlag(provider);
    }
}
