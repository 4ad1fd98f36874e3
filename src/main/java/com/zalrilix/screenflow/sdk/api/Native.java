/*
 * Runs JavaScript-facing calls on declarative components: call looks up the component by numeric
 * id, converts each JSON argument to the parameter type registered for that function, invokes the
 * component's JsFunction prop, and returns the result as JSON text.
 */
package com.zalrilix.screenflow.sdk.api;

import jsbridge.JsFunction;

import exceptions.ScreenflowException;

import conversion.ArgumentConverter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrilix.screenflow.sdk.ScreenflowContext;
import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

public class Native implements NativeJSAPI {

    final private ScreenflowContext context;

    public Native(ScreenflowContext context) {
        this.context = context;
    }

    @Override
    public String call(String functionName, String componentId, String args) {
        try {
            DeclarativeComponent component = context.componentRegistry().find(Integer.valueOf(componentId));
            Class[] methodArgs = context.functionRegistry().parameterTypes(component.nameFromSir(), functionName);
            JsonArray jsonArgs = context.gson().fromJson(args, JsonArray.class);
            Object[] realArgs = new Object[jsonArgs.size()];
            for (int i = 0; i < realArgs.length; i++) {
                realArgs[i] = ArgumentConverter.convert(methodArgs[i], jsonArgs.get(i), context.gson());
            }
            JsFunction f = (JsFunction) component.props().get(functionName).value();
            return formatResult(f.call(realArgs));
        } catch (Exception e) {
            context.onError(new ScreenflowException(e));
            return null;
        }
    }

    private String formatResult(Object result) {
        JsonObject responseJSON = new JsonObject();
        responseJSON.a("result", context.gson().a(result));
        return context.gson().toJson(responseJSON);
    }
}
