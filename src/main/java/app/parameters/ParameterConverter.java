/*
 * Converts between code-declared parameter definitions and the Parameter message. toParameter
 * copies namespace, name and value type from a ParameterInCode, then lets applyDefault parse the
 * textual default into the typed value field. toStringValue goes the other way and renders a
 * Parameter's typed value back to text. For example, a default "42" of type INT32 becomes int32
 * value 42, which toStringValue turns back into "42".
 */
package app.parameters;

import logging.Logger;
import app.parameters.error.ParameterLogError;
import com.uber.parameters.json_models.ParameterInCode;
import com.uber.presidio.core.parameters.Parameter;

public final class ParameterConverter {
    public static Parameter toParameter(ParameterInCode parameterInCode) {
        // name() becomes the key; applyDefault mutates and returns the same builder, so build sees
        // the default value it set.
        return applyDefault(parameterInCode, Parameter.newBuilder().setNamespace(parameterInCode.namespace()).setKey(parameterInCode.name()).setType(parameterInCode.valueType())).build();
    }

    // Returns null when the stored value does not match the declared type.
    public static String toStringValue(Parameter parameter) {
        // Matching branches render through String.valueOf, so a FLOAT32 holding 1.5 gives "1.5"
        // and a BOOL holding true gives "true".
        switch (parameter.getType()) {
            case VALUE_TYPE_STRING:
                return parameter.getValueCase() == Parameter.ValueCase.STRING_VALUE ? parameter.getStringValue() : null;
            case VALUE_TYPE_BOOL:
                return parameter.getValueCase() == Parameter.ValueCase.BOOL_VALUE ? String.valueOf(parameter.getBoolValue()) : null;
            case VALUE_TYPE_FLOAT32:
                return parameter.getValueCase() == Parameter.ValueCase.FLOAT32_VALUE ? String.valueOf(parameter.getFloat32Value()) : null;
            case VALUE_TYPE_FLOAT64:
                return parameter.getValueCase() == Parameter.ValueCase.FLOAT64_VALUE ? String.valueOf(parameter.getFloat64Value()) : null;
            case VALUE_TYPE_INT32:
                return parameter.getValueCase() == Parameter.ValueCase.INT32_VALUE ? String.valueOf(parameter.getInt32Value()) : null;
            case VALUE_TYPE_INT64:
                return parameter.getValueCase() == Parameter.ValueCase.INT64_VALUE ? String.valueOf(parameter.getInt64Value()) : null;
            // Any type outside the six listed value types yields null.
            default:
                return null;
        }
    }

    private static Parameter.Builder applyDefault(ParameterInCode parameterInCode, Parameter.Builder builder) {
        // Parse failures propagate: a non-numeric default for an INT32, INT64, FLOAT32 or FLOAT64
        // type throws NumberFormatException out of toParameter.
        switch (parameterInCode.valueType()) {
            case VALUE_TYPE_STRING:
                builder.setStringValue(parameterInCode.defaultValue());
                break;
            case VALUE_TYPE_BOOL:
                // Boolean.parseBoolean never throws; any text other than "true" in any letter
                // case, including null, becomes false.
                builder.setBoolValue(Boolean.parseBoolean(parameterInCode.defaultValue()));
                break;
            case VALUE_TYPE_FLOAT32:
                builder.setFloat32Value(Float.parseFloat(parameterInCode.defaultValue()));
                break;
            case VALUE_TYPE_FLOAT64:
                builder.setFloat64Value(Double.parseDouble(parameterInCode.defaultValue()));
                break;
            case VALUE_TYPE_INT32:
                // A default outside the int range, such as "3000000000", throws here even though
                // it would parse as INT64.
                builder.setInt32Value(Integer.parseInt(parameterInCode.defaultValue()));
                break;
            case VALUE_TYPE_INT64:
                builder.setInt64Value(Long.parseLong(parameterInCode.defaultValue()));
                break;
            default:
                // An unrecognized type is only logged; the builder comes back with no value set,
                // and toStringValue returns null for that type.
                Logger.forKey(ParameterLogError.PARAMETERS_SDK).report("ParameterInCode ValueType incorrect");
                break;
        }
        return builder;
    }
}
