/*
 * Flag exposing one BoolParameter; create() hands the provider to HideEmployeeFieldsFlags, which
 * picks the implementation.
 */
package app.issue.flags;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public interface HideEmployeeFieldsFlag {
    static HideEmployeeFieldsFlag create(ParameterProvider provider) {
        return HideEmployeeFieldsFlags.create(provider);
    }

    BoolParameter parameter();
}
