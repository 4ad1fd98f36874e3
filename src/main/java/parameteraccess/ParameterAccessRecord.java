/*
 * Holds a parameter and a flag as given. It can be built only through create, and both accessors
 * return the stored values unchanged.
 */
package parameteraccess;

import com.uber.presidio.core.parameters.Parameter;

/** One read of a parameter's resolved value, as the access-timestamp logger records it. */
public final class ParameterAccessRecord {

    private final Parameter parameter;
    /**
     * Stored exactly as passed to create; nothing here sets or derives it.
     */
    private final boolean accessed;

    private ParameterAccessRecord(Parameter parameter, boolean accessed) {
        this.parameter = parameter;
        this.accessed = accessed;
    }

    public static ParameterAccessRecord create(Parameter parameter, boolean accessed) {
        return new ParameterAccessRecord(parameter, accessed);
    }

    public Parameter parameter() {
        return parameter;
    }

    public boolean accessed() {
        return accessed;
    }
}
