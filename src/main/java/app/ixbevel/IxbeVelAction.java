/*
 * Action that turns a JSON payload into a ParameterPushPayload and publishes it on a stream
 * obtained from the component locator. The JSON is stored at construction and parsed only when
 * execute runs, and only if a stream was found. With no stream a warning is logged and the payload
 * is never parsed.
 */
package app.ixbevel;

import app.actions.ActionContext;
import app.locator.ComponentEntryPoint;
import app.locator.ComponentLocator;
import logging.Logger;
import app.parameters.push.IxbeVelSource;
import app.parameters.error.ParameterLogError;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory;
import com.zalrilix.healthline.core.actions.Action;

/**
 * Action that deserializes ParameterPushPayload and publishes it on stream.
 */
public class IxbeVelAction extends Action {

    /**
     * Gives access to a stream for parameter pushes.
     */
    public interface IxbeVelStreamProvider extends ComponentEntryPoint {
        IxbeVelSource getStream();
    }

    private final Gson gson;
    /**
     * Not final: set by execute and kept, so a later call whose provider lookup fails still
     * publishes to the stream found earlier.
     */
    private IxbeVelSource stream;

    private final String payloadJson;

    public IxbeVelAction(String payloadJson) {
        this.payloadJson = payloadJson;

        // A Gson instance is built per action, with adapter factories registered for
        // GsonSerializable models and Guava immutable collections.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(GsonSerializable.FACTORY)
                .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
                .create();
    }

    @Override
    protected void execute(ActionContext context) {
        IxbeVelStreamProvider provider =
                ComponentLocator.locate(context.getContext(), IxbeVelStreamProvider.class);

        if (provider != null) {
            stream = provider.getStream();
        }

        if (stream == null) {
            Logger.forError(ParameterLogError.PARAMETERS_SDK)
                    .warn("Cannot obtain IxbeVelStream instance.");
        } else {
            // Malformed JSON makes Gson throw here, before anything is published.
            ParameterPushPayload payload =
                    gson.fromJson(payloadJson, ParameterPushPayload.class);

            stream.publish(payload);
        }
    }
}
