package parameteroverrides;

import app.parameters.ParameterConverter;

import com.uber.parameters.json_models.ParameterInCode;
import com.uber.presidio.core.parameters.OverriddenParameter;
import com.uber.presidio.core.parameters.Parameter;

/** Reads an override as a Parameter, its text value parsed for its type as a code default is. */
public final class OverriddenParameterConverter {

    private OverriddenParameterConverter() {}

    public static Parameter toParameter(OverriddenParameter overridden) {
        return ParameterConverter.toParameter(new ParameterInCode(
                overridden.getNamespace(), overridden.getKey(), overridden.getType(), overridden.getValue()));
    }
}
