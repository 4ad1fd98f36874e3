/*
 * Converts ContactSupportAction to and from JSON, covering a phone number, a support text, a job
 * UUID, a product and a styled icon. Four of the five properties are objects. They are delegated
 * to adapters that the shared Gson supplies on first use, and write and read then share them
 * through volatile fields. contactSupportText is handled as a plain string. read walks the
 * object's names in any order, maps each to an index, fills the builder and finally calls build().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.communications.PhoneNumber;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ContactSupportAction_GsonTypeAdapter extends TypeAdapter<ContactSupportAction> {
    private final Gson gson;
    /**
     * These four adapter caches are filled lazily; each stays null until a non-null value of its
     * type is written or read.
     */
    private volatile TypeAdapter<PhoneNumber> phoneNumber_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    /**
     * jobUUID is serialized through whatever adapter gson holds for this UUID type, not through a
     * string conversion here.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ContactSupportAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactSupportAction contactSupportAction) throws IOException {
        if (contactSupportAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Properties are always written in the order phoneNumber, contactSupportText, jobUUID,
        // product, styledIcon.
        jsonWriter.beginObject();
        jsonWriter.name("phoneNumber");
        if (contactSupportAction.phoneNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.phoneNumber_adapter == null) {
                this.phoneNumber_adapter = this.gson.getAdapter(PhoneNumber.class);
            }
            this.phoneNumber_adapter.write(jsonWriter, contactSupportAction.phoneNumber());
        }
        jsonWriter.name("contactSupportText");
        // A null contactSupportText becomes a JSON null via value(String).
        jsonWriter.value(contactSupportAction.contactSupportText());
        jsonWriter.name("jobUUID");
        if (contactSupportAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, contactSupportAction.jobUUID());
        }
        jsonWriter.name("product");
        if (contactSupportAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, contactSupportAction.product());
        }
        jsonWriter.name("styledIcon");
        if (contactSupportAction.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, contactSupportAction.styledIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContactSupportAction read(JsonReader jsonReader) throws IOException {
        ContactSupportAction.Builder builder = ContactSupportAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null property values are consumed without calling any builder setter, so an explicit
            // null and an absent key give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch lists its cases in a different order from the indices. The indices 0
                // to 4 follow the write order and drive the branch chain below.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 2;
                        break;
                    case "phoneNumber":
                        c = 0;
                        break;
                    case "contactSupportText":
                        c = 1;
                        break;
                    case "product":
                        c = 3;
                        break;
                    case "styledIcon":
                        c = 4;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.phoneNumber_adapter == null) {
                        this.phoneNumber_adapter = this.gson.getAdapter(PhoneNumber.class);
                    }
                    // The nested adapter consumes the entire phone number value, leaving the
                    // reader at the next name.
                    builder.phoneNumber(this.phoneNumber_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.contactSupportText(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
