/*
 * Converts ElementPill values to and from JSON objects with six keys. Each nested value (content,
 * background and border colors, animation, tappable alert) is delegated to an adapter obtained
 * lazily from the shared Gson, while elementId is handled directly as a string. Writing emits
 * every key in a fixed order. Reading maps each known name to a small code and then uses that code
 * to choose the delegate. Null values and unknown keys leave the builder unchanged. Only the
 * background color is filtered for a null result before it reaches the builder.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ElementPill_GsonTypeAdapter extends TypeAdapter<ElementPill> {
    /**
     * These five delegate caches are each filled by whichever of write or read first needs that
     * type, and both methods then reuse them. Volatile makes a stored adapter visible across
     * threads.
     */
    private volatile TypeAdapter<DriverAlert> driverAlert_adapter;
    private volatile TypeAdapter<ElementAnimationData> elementAnimationData_adapter;
    private volatile TypeAdapter<PillContent> pillContent_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<SemanticBorderColor> semanticBorderColor_adapter;
    private final Gson gson;

    public ElementPill_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ElementPill elementPill) throws IOException {
        // A null ElementPill becomes JSON null, which mirrors read returning null for a null
        // token.
        if (elementPill == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        // Keys are written in this order: pillContent, backgroundColor, borderColor,
        // elementAnimation, elementId, tappableAlert. Read does not depend on this order.
        jsonWriter.name("pillContent");
        // A null nested value still emits its key via nullValue, and the writer drops that pair
        // unless serializeNulls is enabled.
        if (elementPill.pillContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pillContent_adapter == null) {
                this.pillContent_adapter = this.gson.getAdapter(PillContent.class);
            }
            this.pillContent_adapter.write(jsonWriter, elementPill.pillContent());
        }

        jsonWriter.name("backgroundColor");
        if (elementPill.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticBackgroundColor_adapter == null) {
                this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            this.semanticBackgroundColor_adapter.write(jsonWriter, elementPill.backgroundColor());
        }

        jsonWriter.name("borderColor");
        if (elementPill.borderColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticBorderColor_adapter == null) {
                this.semanticBorderColor_adapter = this.gson.getAdapter(SemanticBorderColor.class);
            }
            this.semanticBorderColor_adapter.write(jsonWriter, elementPill.borderColor());
        }

        jsonWriter.name("elementAnimation");
        if (elementPill.elementAnimation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elementAnimationData_adapter == null) {
                this.elementAnimationData_adapter = this.gson.getAdapter(ElementAnimationData.class);
            }
            this.elementAnimationData_adapter.write(jsonWriter, elementPill.elementAnimation());
        }

        jsonWriter.name("elementId");
        // value(String) turns a null elementId into JSON null.
        jsonWriter.value(elementPill.elementId());

        jsonWriter.name("tappableAlert");
        if (elementPill.tappableAlert() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAlert_adapter == null) {
                this.driverAlert_adapter = this.gson.getAdapter(DriverAlert.class);
            }
            this.driverAlert_adapter.write(jsonWriter, elementPill.tappableAlert());
        }

        jsonWriter.endObject();
    }

    @Override
    public ElementPill read(JsonReader jsonReader) throws IOException {
        ElementPill.Builder builder = ElementPill.builder();
        // A top-level JSON null yields a null ElementPill rather than an empty built one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        jsonReader.beginObject();


        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit nulls are consumed and ignored, so "borderColor": null leaves the builder
            // as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel means no key matched, and it falls to the default branch below. The
                // codes follow the write order: for example, "borderColor" sets c to 2, which
                // reads through semanticBorderColor_adapter, and "elementId" sets c to 4.
                char c = '\uffff';
                switch (nextName) {
                    case "pillContent":
                        c = 0;
                        break;
                    case "elementId":
                        c = 4;
                        break;
                    case "tappableAlert":
                        c = 5;
                        break;
                    case "elementAnimation":
                        c = 3;
                        break;
                    case "borderColor":
                        c = 2;
                        break;
                    case "backgroundColor":
                        c = 1;
                        break;
                }

                switch (c) {
                    case 0:
                        if (this.pillContent_adapter == null) {
                            this.pillContent_adapter = this.gson.getAdapter(PillContent.class);
                        }
                        builder.pillContent(this.pillContent_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.semanticBackgroundColor_adapter == null) {
                            this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
                        }
                        // The result reaches the builder only when it is non-null, so a null from
                        // this delegate leaves backgroundColor as it was. borderColor in case 2 is
                        // passed to its setter even when its delegate returns null.
                        SemanticBackgroundColor read = this.semanticBackgroundColor_adapter.read(jsonReader);
                        if (read != null) {
                            builder.backgroundColor(read);
                            break;
                        } else {
                            break;
                        }
                    case 2:
                        if (this.semanticBorderColor_adapter == null) {
                            this.semanticBorderColor_adapter = this.gson.getAdapter(SemanticBorderColor.class);
                        }
                        builder.borderColor(this.semanticBorderColor_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.elementAnimationData_adapter == null) {
                            this.elementAnimationData_adapter = this.gson.getAdapter(ElementAnimationData.class);
                        }
                        builder.elementAnimation(this.elementAnimationData_adapter.read(jsonReader));
                        break;
                    case 4:
                        // nextString reads a JSON number as its text and throws on a boolean,
                        // object or array.
                        builder.elementId(jsonReader.nextString());
                        break;
                    case 5:
                        if (this.driverAlert_adapter == null) {
                            this.driverAlert_adapter = this.gson.getAdapter(DriverAlert.class);
                        }
                        builder.tappableAlert(this.driverAlert_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are consumed whole, nested objects and arrays included, so
                        // the next hasNext and nextName calls stay aligned.
                        jsonReader.skipValue();
                        break;
                }
            }
        }

        // endObject succeeds only because every member was consumed by a delegate, nextString,
        // nextNull or skipValue.
        jsonReader.endObject();

        return builder.build();
    }
}
