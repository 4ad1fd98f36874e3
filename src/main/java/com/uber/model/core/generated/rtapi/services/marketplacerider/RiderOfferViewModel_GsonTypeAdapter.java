/*
 * Converts RiderOfferViewModel to and from a JSON object of eighteen keys. Plain string fields are
 * written and read directly with the JsonWriter and JsonReader, while every object, map and list
 * field goes through an adapter that the stored Gson supplies on first use and that is then cached
 * in a volatile field. Writing always emits all eighteen keys in one fixed order, nulls included;
 * reading accepts them in any order, fills a fresh builder and ends with build(). Some adapters
 * serve two fields: one for leftElement and rightElement, one for description and
 * subtitleComponent.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.mobile.sdui.Composition;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes RiderOfferViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderOfferViewModel_GsonTypeAdapter extends TypeAdapter<RiderOfferViewModel> {
    /**
     * Source of every nested adapter; nothing is looked up in the constructor.
     */
    private final Gson gson;
    /**
     * Shared by leftElement and rightElement, so the lookup happens once for both.
     */
    private volatile TypeAdapter<RiderOfferElement> riderOfferElement_adapter;
    /**
     * Shared by description and subtitleComponent.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<RiderOfferOption> riderOfferOption_adapter;
    private volatile TypeAdapter<RiderOfferButtonSheet> riderOfferButtonSheet_adapter;
    private volatile TypeAdapter<Composition> composition_adapter;
    /**
     * Generic fields need caches keyed by the full parameterized type, so each map or list shape
     * has its own field and accessor.
     */
    private volatile TypeAdapter<ImmutableMap<String, RiderOfferSDUIEventAction>> immutableMap__string_riderOfferSDUIEventAction_adapter;
    private volatile TypeAdapter<ImmutableMap<RiderOfferSDUIData, String>> immutableMap__riderOfferSDUIData_string_adapter;
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;

    public RiderOfferViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderOfferElement> riderOfferElement_adapter() {
        // Reads the volatile field once; if it is still null, looks the adapter up and stores it.
        // Two racing threads may both look it up, and either stored reference is used afterwards.
        TypeAdapter<RiderOfferElement> adapter = this.riderOfferElement_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderOfferElement.class);
            this.riderOfferElement_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderOfferOption> riderOfferOption_adapter() {
        TypeAdapter<RiderOfferOption> adapter = this.riderOfferOption_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderOfferOption.class);
            this.riderOfferOption_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderOfferButtonSheet> riderOfferButtonSheet_adapter() {
        TypeAdapter<RiderOfferButtonSheet> adapter = this.riderOfferButtonSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderOfferButtonSheet.class);
            this.riderOfferButtonSheet_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Composition> composition_adapter() {
        TypeAdapter<Composition> adapter = this.composition_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Composition.class);
            this.composition_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, RiderOfferSDUIEventAction>> immutableMap__string_riderOfferSDUIEventAction_adapter() {
        TypeAdapter<ImmutableMap<String, RiderOfferSDUIEventAction>> adapter = this.immutableMap__string_riderOfferSDUIEventAction_adapter;
        if (adapter == null) {
            // A Class literal cannot carry type arguments, so a parameterized TypeToken for
            // ImmutableMap of String to RiderOfferSDUIEventAction is built and the wildcard-typed
            // result cast to the exact generic adapter type.
            adapter = (TypeAdapter<ImmutableMap<String, RiderOfferSDUIEventAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, RiderOfferSDUIEventAction.class));
            this.immutableMap__string_riderOfferSDUIEventAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<RiderOfferSDUIData, String>> immutableMap__riderOfferSDUIData_string_adapter() {
        TypeAdapter<ImmutableMap<RiderOfferSDUIData, String>> adapter = this.immutableMap__riderOfferSDUIData_string_adapter;
        if (adapter == null) {
            // Here the key type is the RiderOfferSDUIData enum and the value a String, the reverse
            // of the event map above; the same TypeToken approach applies.
            adapter = (TypeAdapter<ImmutableMap<RiderOfferSDUIData, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, RiderOfferSDUIData.class, String.class));
            this.immutableMap__riderOfferSDUIData_string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter() {
        TypeAdapter<ImmutableList<ListContentViewModel>> adapter = this.immutableList__listContentViewModel_adapter;
        if (adapter == null) {
            // ImmutableList takes a single type argument, ListContentViewModel.
            adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            this.immutableList__listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderOfferViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null for a null string, so plain string fields need
        // no separate null check.
        jsonWriter.value(value.title());
        jsonWriter.name("acceptTitle");
        jsonWriter.value(value.acceptTitle());
        jsonWriter.name("rejectTitle");
        jsonWriter.value(value.rejectTitle());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.name("imageURL");
        jsonWriter.value(value.imageURL());
        jsonWriter.name("leftElement");
        // Object fields check null here, so the key is always written and the nested adapter
        // receives only a value.
        if (value.leftElement() == null) {
            jsonWriter.nullValue();
        } else {
            riderOfferElement_adapter().write(jsonWriter, value.leftElement());
        }
        jsonWriter.name("rightElement");
        if (value.rightElement() == null) {
            jsonWriter.nullValue();
        } else {
            // Same adapter as leftElement, looked up once.
            riderOfferElement_adapter().write(jsonWriter, value.rightElement());
        }
        jsonWriter.name("description");
        if (value.description() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.description());
        }
        jsonWriter.name("postAcceptMessage");
        jsonWriter.value(value.postAcceptMessage());
        jsonWriter.name("option");
        if (value.option() == null) {
            jsonWriter.nullValue();
        } else {
            riderOfferOption_adapter().write(jsonWriter, value.option());
        }
        jsonWriter.name("buttonSheet");
        if (value.buttonSheet() == null) {
            jsonWriter.nullValue();
        } else {
            riderOfferButtonSheet_adapter().write(jsonWriter, value.buttonSheet());
        }
        jsonWriter.name("composition");
        if (value.composition() == null) {
            jsonWriter.nullValue();
        } else {
            composition_adapter().write(jsonWriter, value.composition());
        }
        jsonWriter.name("subtitleComponent");
        if (value.subtitleComponent() == null) {
            jsonWriter.nullValue();
        } else {
            // Reuses the RichText adapter already used for description.
            richText_adapter().write(jsonWriter, value.subtitleComponent());
        }
        jsonWriter.name("sduiEventBindingMap");
        if (value.sduiEventBindingMap() == null) {
            jsonWriter.nullValue();
        } else {
            // The map goes to the parameterized adapter as a whole; how its entries are laid out
            // is up to that adapter.
            immutableMap__string_riderOfferSDUIEventAction_adapter().write(jsonWriter, value.sduiEventBindingMap());
        }
        jsonWriter.name("sduiDataBindingMap");
        if (value.sduiDataBindingMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__riderOfferSDUIData_string_adapter().write(jsonWriter, value.sduiDataBindingMap());
        }
        jsonWriter.name("nightImageURL");
        jsonWriter.value(value.nightImageURL());
        jsonWriter.name("descriptionList");
        if (value.descriptionList() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__listContentViewModel_adapter().write(jsonWriter, value.descriptionList());
        }
        jsonWriter.name("sduiExternalLinksId");
        // Last of the eighteen keys; endObject closes the object opened by beginObject above.
        jsonWriter.value(value.sduiExternalLinksId());
        jsonWriter.endObject();
    }

    @Override
    public RiderOfferViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null instead of building an empty view model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RiderOfferViewModel.Builder builder = RiderOfferViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Explicit nulls are consumed here, before the switch, so no case has to deal with a
            // null token and the field keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also accepts a JSON number and returns its text; an object or
                    // array here throws instead.
                    builder.title(jsonReader.nextString());
                    break;
                case "acceptTitle":
                    builder.acceptTitle(jsonReader.nextString());
                    break;
                case "rejectTitle":
                    builder.rejectTitle(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "imageURL":
                    builder.imageURL(jsonReader.nextString());
                    break;
                case "leftElement":
                    // leftElement and rightElement are read by the same adapter into different
                    // builder setters.
                    builder.leftElement(riderOfferElement_adapter().read(jsonReader));
                    break;
                case "rightElement":
                    builder.rightElement(riderOfferElement_adapter().read(jsonReader));
                    break;
                case "description":
                    builder.description(richText_adapter().read(jsonReader));
                    break;
                case "postAcceptMessage":
                    builder.postAcceptMessage(jsonReader.nextString());
                    break;
                case "option":
                    builder.option(riderOfferOption_adapter().read(jsonReader));
                    break;
                case "buttonSheet":
                    builder.buttonSheet(riderOfferButtonSheet_adapter().read(jsonReader));
                    break;
                case "composition":
                    builder.composition(composition_adapter().read(jsonReader));
                    break;
                case "subtitleComponent":
                    // description and subtitleComponent also share one adapter.
                    builder.subtitleComponent(richText_adapter().read(jsonReader));
                    break;
                case "sduiEventBindingMap":
                    builder.sduiEventBindingMap(immutableMap__string_riderOfferSDUIEventAction_adapter().read(jsonReader));
                    break;
                case "sduiDataBindingMap":
                    // The data binding map is read with its own parameterized adapter, separate
                    // from the event map.
                    builder.sduiDataBindingMap(immutableMap__riderOfferSDUIData_string_adapter().read(jsonReader));
                    break;
                case "nightImageURL":
                    builder.nightImageURL(jsonReader.nextString());
                    break;
                case "descriptionList":
                    // descriptionList is read as one ImmutableList through the cached list
                    // adapter.
                    builder.descriptionList(immutableList__listContentViewModel_adapter().read(jsonReader));
                    break;
                case "sduiExternalLinksId":
                    builder.sduiExternalLinksId(jsonReader.nextString());
                    break;
                default:
                    // Any name not matched above, including a misspelled key, is skipped with its
                    // entire value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs after endObject, once every key has been seen; a key that appears twice has
        // had its setter called for each occurrence, the later value last.
        return builder.build();
    }
}
