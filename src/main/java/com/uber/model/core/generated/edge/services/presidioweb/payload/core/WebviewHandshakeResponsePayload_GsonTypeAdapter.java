/*
 * Converts WebviewHandshakeResponsePayload, the result type of the handshake call, to and from a
 * JSON object with the keys metadata and supportedRequests. The nested HandshakeMetadata and the
 * ImmutableList of SupportedRequestInfo are handled by adapters fetched from Gson on first use and
 * cached in fields. read turns each member name into an index by checking the hash and then
 * equals. It hands the value to the matching adapter, sets the result on a builder and returns
 * build().
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class WebviewHandshakeResponsePayload_GsonTypeAdapter extends TypeAdapter<WebviewHandshakeResponsePayload> {
    /**
     * Fetched on first use by either method. volatile makes a value stored by one thread visible
     * to others.
     */
    private volatile TypeAdapter<HandshakeMetadata> handshakeMetadata_adapter;
    /**
     * Covers the generic type ImmutableList<SupportedRequestInfo>. Each element is handled by
     * whatever adapter Gson resolves for SupportedRequestInfo.
     */
    private volatile TypeAdapter<ImmutableList<SupportedRequestInfo>> immutableList__supportedRequestInfo_adapter;
    private final Gson gson;

    public WebviewHandshakeResponsePayload_GsonTypeAdapter(Gson gson) {
        super();
        this.gson = gson;
    }

    /**
     * Indices that the name lookup produces. The switch in read matches the literals 0 and 1, so
     * these values must keep matching those case labels.
     */
    private static final int METADATA_INDEX;
    private static final int SUPPORTEDREQUESTS_INDEX;

    static {
        METADATA_INDEX = 0;
        SUPPORTEDREQUESTS_INDEX = 1;
    }

    @Override
    public void write(JsonWriter out, WebviewHandshakeResponsePayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("metadata");
        // A null nested value goes through nullValue and is never passed to the delegate adapter.
        if (value.metadata() == null) {
            out.nullValue();
        } else {
            if (handshakeMetadata_adapter == null) {
                handshakeMetadata_adapter = gson.getAdapter(HandshakeMetadata.class);
            }
            handshakeMetadata_adapter.write(out, value.metadata());
        }
        out.name("supportedRequests");
        if (value.supportedRequests() == null) {
            out.nullValue();
        } else {
            if (immutableList__supportedRequestInfo_adapter == null) {
                // getParameterized keeps the element type at runtime. The cast is unchecked
                // because getAdapter returns a wildcard-typed adapter.
                immutableList__supportedRequestInfo_adapter = (TypeAdapter<ImmutableList<SupportedRequestInfo>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SupportedRequestInfo.class));
            }
            immutableList__supportedRequestInfo_adapter.write(out, value.supportedRequests());
        }
        out.endObject();
    }

    @Override
    public WebviewHandshakeResponsePayload read(JsonReader in) throws IOException {
        WebviewHandshakeResponsePayload.Builder builder = WebviewHandshakeResponsePayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext() == true) {
            String name = in.nextName();
            // An explicit null is consumed here, so neither delegate ever sees a null token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int nameHashCode = name.hashCode();
                int index = -1;
                // The hash comparison narrows the candidates and equals confirms the name. Any
                // other key keeps index -1.
                if (nameHashCode != -450004177) {
                    if (nameHashCode == -55899502 && name.equals("supportedRequests") != false) {
                        index = SUPPORTEDREQUESTS_INDEX;
                    }
                } else if (name.equals("metadata") != false) {
                    index = METADATA_INDEX;
                }

                switch (index) {
                    case 0:
                        if (handshakeMetadata_adapter == null) {
                            handshakeMetadata_adapter = gson.getAdapter(HandshakeMetadata.class);
                        }
                        // The delegate consumes only the metadata object, leaving the reader at
                        // the next name.
                        builder.metadata(handshakeMetadata_adapter.read(in));
                        break;
                    case 1:
                        if (immutableList__supportedRequestInfo_adapter == null) {
                            immutableList__supportedRequestInfo_adapter = (TypeAdapter<ImmutableList<SupportedRequestInfo>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SupportedRequestInfo.class));
                        }
                        // The list adapter is created here if supportedRequests is read before
                        // anything has been written.
                        builder.supportedRequests(immutableList__supportedRequestInfo_adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped with their whole value, nested content
                        // included.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // Keys that are missing or null are left at the builder's defaults.
        return builder.build();
    }
}
