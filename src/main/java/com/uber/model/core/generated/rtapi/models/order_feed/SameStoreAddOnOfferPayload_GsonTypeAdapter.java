/*
 * Converts a SameStoreAddOnOfferPayload to and from a JSON object with four nested values:
 * viewModel, storeUuid, countdownPayload and addOnOfferContext. None of them is encoded here
 * directly; each is passed to the adapter Gson returns for its type. The four adapters are looked
 * up lazily and cached in fields that write and read share, so whichever method first meets a
 * non-null value of a type performs the lookup. A JSON null at the top level gives null, and a
 * null member leaves that builder field unset.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SameStoreAddOnOfferPayload_GsonTypeAdapter extends TypeAdapter<SameStoreAddOnOfferPayload> {
    /**
     * Each of the four cached adapters starts null and is filled by the first write or read that
     * needs it; once set, it is reused for later calls on this instance.
     */
    private volatile TypeAdapter<AddOnOfferContext> addOnOfferContext_adapter;
    private volatile TypeAdapter<CountdownPayload> countdownPayload_adapter;
    private volatile TypeAdapter<SameStoreAddOnViewModel> sameStoreAddOnViewModel_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public SameStoreAddOnOfferPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, SameStoreAddOnOfferPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("viewModel");
        // Each nested field follows the same pattern: the key is written, a null value becomes
        // JSON null, and only a non-null value fetches and uses the adapter.
        if (value.viewModel() == null) {
            out.nullValue();
        } else {
            if (this.sameStoreAddOnViewModel_adapter == null) {
                this.sameStoreAddOnViewModel_adapter = this.gson.getAdapter(SameStoreAddOnViewModel.class);
            }
            this.sameStoreAddOnViewModel_adapter.write(out, value.viewModel());
        }
        // The write order is viewModel, storeUuid, countdownPayload, then addOnOfferContext,
        // matching indexes 0 to 3 in read, although read does not rely on order.
        out.name("storeUuid");
        if (value.storeUuid() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.storeUuid());
        }
        out.name("countdownPayload");
        if (value.countdownPayload() == null) {
            out.nullValue();
        } else {
            if (this.countdownPayload_adapter == null) {
                this.countdownPayload_adapter = this.gson.getAdapter(CountdownPayload.class);
            }
            this.countdownPayload_adapter.write(out, value.countdownPayload());
        }
        out.name("addOnOfferContext");
        if (value.addOnOfferContext() == null) {
            out.nullValue();
        } else {
            if (this.addOnOfferContext_adapter == null) {
                this.addOnOfferContext_adapter = this.gson.getAdapter(AddOnOfferContext.class);
            }
            this.addOnOfferContext_adapter.write(out, value.addOnOfferContext());
        }
        out.endObject();
    }

    @Override
    public SameStoreAddOnOfferPayload read(JsonReader in) throws IOException {
        SameStoreAddOnOfferPayload.Builder builder = SameStoreAddOnOfferPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Testing for null before dispatch means no nested adapter is asked to read a JSON
            // null here, and that field stays unset on the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // -1 marks an unmatched name; the switch sets 0 for viewModel, 1 for storeUuid, 2
                // for countdownPayload and 3 for addOnOfferContext, whatever order the cases are
                // written in.
                int fieldIndex = -1;
                switch (_name) {
                    case "viewModel":
                        fieldIndex = 0;
                        break;
                    case "countdownPayload":
                        fieldIndex = 2;
                        break;
                    case "addOnOfferContext":
                        fieldIndex = 3;
                        break;
                    case "storeUuid":
                        fieldIndex = 1;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.sameStoreAddOnViewModel_adapter == null) {
                        this.sameStoreAddOnViewModel_adapter = this.gson.getAdapter(SameStoreAddOnViewModel.class);
                    }
                    // The nested adapter consumes the entire viewModel value, however deeply
                    // nested, so the loop resumes at the next member name.
                    builder.viewModel(this.sameStoreAddOnViewModel_adapter.read(in));
                } else if (fieldIndex == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.storeUuid(this.uUID_adapter.read(in));
                } else if (fieldIndex == 2) {
                    if (this.countdownPayload_adapter == null) {
                        this.countdownPayload_adapter = this.gson.getAdapter(CountdownPayload.class);
                    }
                    builder.countdownPayload(this.countdownPayload_adapter.read(in));
                } else if (fieldIndex != 3) {
                    // Only -1 reaches here; skipValue drops the whole value, so an unknown nested
                    // object causes no adapter lookup.
                    in.skipValue();
                } else {
                    if (this.addOnOfferContext_adapter == null) {
                        this.addOnOfferContext_adapter = this.gson.getAdapter(AddOnOfferContext.class);
                    }
                    // An exception from any nested adapter propagates out of read, so no partly
                    // built payload is returned.
                    builder.addOnOfferContext(this.addOnOfferContext_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
