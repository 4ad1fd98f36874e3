/*
 * Backs the hide-employee-fields flag with a BoolParameter read from the given provider under
 * customer_obsession_mobile and carbon_issue_detail_hide_employee_fields.
 */
package app.issue.flags;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public class DefaultHideEmployeeFieldsFlag implements HideEmployeeFieldsFlag {
    private final ParameterProvider provider;

    public DefaultHideEmployeeFieldsFlag(ParameterProvider parameterProvider) {
        this.provider = parameterProvider;
    }

    @Override
    public BoolParameter parameter() {
        // Builds a new BoolParameter on every call instead of keeping one.
        return BoolParameter.create(this.provider, "customer_obsession_mobile", "carbon_issue_detail_hide_employee_fields");
    }
}
