/*
 * Converts PayoutListContentCardMetadata to and from a JSON object with five keys. Each key's
 * value is handled by a nested Gson adapter, which is fetched from the shared Gson on first use
 * and kept in a field for later calls. write always emits all five keys in a fixed order and uses
 * JSON null for absent values. read accepts the keys in any order, drops null values and unknown
 * keys, and fills a builder that it builds once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The annotation records that the constructor takes one argument, the Gson used to look up nested
 * adapters.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutListContentCardMetadata_GsonTypeAdapter extends TypeAdapter<PayoutListContentCardMetadata> {
    /**
     * Source of every nested adapter; each adapter field below starts null and is filled by the
     * first write or read that needs that type.
     */
    private final Gson gson;
    /**
     * Volatile, so an adapter stored by one thread is seen by others; if two threads both find the
     * field null, both call getAdapter and the later assignment is kept.
     */
    private volatile TypeAdapter<PayoutAccountHolderMetadata> payoutAccountHolderMetadata_adapter;
    private volatile TypeAdapter<PayoutListContentCardMetadataUnionType> payoutListContentCardMetadataUnionType_adapter;
    /**
     * Also serves the payoutContactSupportMetadata key in both write and read, so that value goes
     * through the PayoutMethodMetadata adapter.
     */
    private volatile TypeAdapter<PayoutMethodMetadata> payoutMethodMetadata_adapter;
    private volatile TypeAdapter<PayoutSpeedChangeMetadata> payoutSpeedChangeMetadata_adapter;
    private volatile TypeAdapter<PayoutSpeedOptionChangeMetadata> payoutSpeedOptionChangeMetadata_adapter;

    public PayoutListContentCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutListContentCardMetadata payoutListContentCardMetadata) throws IOException {
        // A null object becomes a JSON null, not an empty object, and read turns that null token
        // back into a null result.
        if (payoutListContentCardMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("payoutAccountHolderMetadata");
        // A null field still writes its key with a JSON null value, so every written object
        // carries all five keys; read later discards those nulls.
        if (payoutListContentCardMetadata.payoutAccountHolderMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only when a non-null value must be written, so an object
            // whose fields are all null never touches gson.
            if (this.payoutAccountHolderMetadata_adapter == null) {
                this.payoutAccountHolderMetadata_adapter = this.gson.getAdapter(PayoutAccountHolderMetadata.class);
            }
            this.payoutAccountHolderMetadata_adapter.write(jsonWriter, payoutListContentCardMetadata.payoutAccountHolderMetadata());
        }
        jsonWriter.name("payoutContactSupportMetadata");
        if (payoutListContentCardMetadata.payoutContactSupportMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutMethodMetadata_adapter == null) {
                this.payoutMethodMetadata_adapter = this.gson.getAdapter(PayoutMethodMetadata.class);
            }
            this.payoutMethodMetadata_adapter.write(jsonWriter, payoutListContentCardMetadata.payoutContactSupportMetadata());
        }
        jsonWriter.name("payoutSpeedChangeMetadata");
        if (payoutListContentCardMetadata.payoutSpeedChangeMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSpeedChangeMetadata_adapter == null) {
                this.payoutSpeedChangeMetadata_adapter = this.gson.getAdapter(PayoutSpeedChangeMetadata.class);
            }
            this.payoutSpeedChangeMetadata_adapter.write(jsonWriter, payoutListContentCardMetadata.payoutSpeedChangeMetadata());
        }
        jsonWriter.name("payoutSpeedOptionChangeMetadata");
        if (payoutListContentCardMetadata.payoutSpeedOptionChangeMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSpeedOptionChangeMetadata_adapter == null) {
                this.payoutSpeedOptionChangeMetadata_adapter = this.gson.getAdapter(PayoutSpeedOptionChangeMetadata.class);
            }
            this.payoutSpeedOptionChangeMetadata_adapter.write(jsonWriter, payoutListContentCardMetadata.payoutSpeedOptionChangeMetadata());
        }
        // The union-type discriminator is written last, but read does not depend on that position
        // because it dispatches on each key's name.
        jsonWriter.name("type");
        if (payoutListContentCardMetadata.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutListContentCardMetadataUnionType_adapter == null) {
                this.payoutListContentCardMetadataUnionType_adapter = this.gson.getAdapter(PayoutListContentCardMetadataUnionType.class);
            }
            this.payoutListContentCardMetadataUnionType_adapter.write(jsonWriter, payoutListContentCardMetadata.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutListContentCardMetadata read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply dropped when the input is a
        // JSON null.
        PayoutListContentCardMetadata.Builder builder = PayoutListContentCardMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null must be consumed so the reader moves on to the next name; the field keeps
            // whatever the builder holds by default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names map first to an index and then to a setter, and -1 marks an unknown name;
                // for example "type" gives 4 and reaches the union-type case, while "extra" stays
                // -1 and is skipped.
                int i = -1;
                switch (nextName) {
                    case "payoutSpeedChangeMetadata":
                        i = 2;
                        break;
                    case "payoutContactSupportMetadata":
                        i = 1;
                        break;
                    case "type":
                        i = 4;
                        break;
                    case "payoutAccountHolderMetadata":
                        i = 0;
                        break;
                    case "payoutSpeedOptionChangeMetadata":
                        i = 3;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.payoutAccountHolderMetadata_adapter == null) {
                            this.payoutAccountHolderMetadata_adapter = this.gson.getAdapter(PayoutAccountHolderMetadata.class);
                        }
                        builder.payoutAccountHolderMetadata(this.payoutAccountHolderMetadata_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.payoutMethodMetadata_adapter == null) {
                            this.payoutMethodMetadata_adapter = this.gson.getAdapter(PayoutMethodMetadata.class);
                        }
                        builder.payoutContactSupportMetadata(this.payoutMethodMetadata_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.payoutSpeedChangeMetadata_adapter == null) {
                            this.payoutSpeedChangeMetadata_adapter = this.gson.getAdapter(PayoutSpeedChangeMetadata.class);
                        }
                        builder.payoutSpeedChangeMetadata(this.payoutSpeedChangeMetadata_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.payoutSpeedOptionChangeMetadata_adapter == null) {
                            this.payoutSpeedOptionChangeMetadata_adapter = this.gson.getAdapter(PayoutSpeedOptionChangeMetadata.class);
                        }
                        builder.payoutSpeedOptionChangeMetadata(this.payoutSpeedOptionChangeMetadata_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.payoutListContentCardMetadataUnionType_adapter == null) {
                            this.payoutListContentCardMetadataUnionType_adapter = this.gson.getAdapter(PayoutListContentCardMetadataUnionType.class);
                        }
                        PayoutListContentCardMetadataUnionType payoutListContentCardMetadataUnionType = this.payoutListContentCardMetadataUnionType_adapter.read(jsonReader);
                        // Unlike the other cases, a null result is not passed on, so the builder's
                        // type stays as it was.
                        if (payoutListContentCardMetadataUnionType != null) {
                            builder.type(payoutListContentCardMetadataUnionType);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so the loop lands on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // A key that appears twice calls its setter once for each occurrence, in input order.
        jsonReader.endObject();
        return builder.build();
    }
}
