/*
 * Converts a screen of thirteen optional fields to and from one JSON object, passing every field
 * through a nested adapter from the shared Gson instance. Eight adapters cover the thirteen
 * fields: StyledText serves four, RichText two and ButtonViewModel two. Each adapter is held once
 * in a volatile field and resolved on first use. write emits the keys in a fixed order, while read
 * accepts them in any order and fills the builder.
 */
package com.uber.model.core.generated.edge.services.externalrewards.screens;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import java.io.IOException;

/**
 * Reads and writes ProgramDetailsScreen as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProgramDetailsScreen_GsonTypeAdapter extends TypeAdapter<ProgramDetailsScreen> {
    /**
     * This Gson instance supplies every nested adapter, so the adapters registered on it decide
     * how each field's contents look.
     */
    private final Gson gson;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;
    /**
     * The type is the full parameterized list, so the list adapter knows its element type. A
     * lookup by ImmutableList.class alone would lose the element type to erasure.
     */
    private volatile TypeAdapter<ImmutableList<ProgramDetailsBodyEntry>> immutableList__programDetailsBodyEntry_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<ButtonWithLink> buttonWithLink_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<ProgramDetailsAction> programDetailsAction_adapter;
    private volatile TypeAdapter<UnlinkAccountButtonContent> unlinkAccountButtonContent_adapter;

    public ProgramDetailsScreen_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Each getter reads the volatile field once into a local, fetches from Gson only while the
     * field is null, stores the result, then returns the local. A concurrent store therefore
     * cannot change the result mid-call. Two threads may both fetch, and the last store stays.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StyledText> styledText_adapter() {
        TypeAdapter<StyledText> adapter = this.styledText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StyledText.class);
            this.styledText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ProgramDetailsBodyEntry>> immutableList__programDetailsBodyEntry_adapter() {
        TypeAdapter<ImmutableList<ProgramDetailsBodyEntry>> adapter = this.immutableList__programDetailsBodyEntry_adapter;
        if (adapter == null) {
            // getParameterized builds ImmutableList<ProgramDetailsBodyEntry> as a runtime type.
            // getAdapter returns TypeAdapter<?> for such a token, hence the unchecked cast, which
            // matches because the token's type is exactly the field's type. Whatever factory the
            // Gson instance has for that type decides how the list is handled.
            adapter = (TypeAdapter<ImmutableList<ProgramDetailsBodyEntry>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProgramDetailsBodyEntry.class));
            this.immutableList__programDetailsBodyEntry_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonWithLink> buttonWithLink_adapter() {
        TypeAdapter<ButtonWithLink> adapter = this.buttonWithLink_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonWithLink.class);
            this.buttonWithLink_adapter = adapter;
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
    private TypeAdapter<ProgramDetailsAction> programDetailsAction_adapter() {
        TypeAdapter<ProgramDetailsAction> adapter = this.programDetailsAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProgramDetailsAction.class);
            this.programDetailsAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UnlinkAccountButtonContent> unlinkAccountButtonContent_adapter() {
        TypeAdapter<UnlinkAccountButtonContent> adapter = this.unlinkAccountButtonContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UnlinkAccountButtonContent.class);
            this.unlinkAccountButtonContent_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProgramDetailsScreen value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Output order follows this method, from headerIllustration down to
        // unlinkAccountButtonContent. When the writer's serializeNulls setting is off, a null
        // value drops its key as well.
        jsonWriter.beginObject();
        jsonWriter.name("headerIllustration");
        // Nulls are handled here, so the nested adapters are only ever handed non-null values.
        if (value.headerIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.headerIllustration());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // title, subtitle, disclaimer and rewardProgramDetailsExplanation share this one
            // StyledText adapter. A change to its registration on Gson affects all four at once.
            styledText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("bodyEntries");
        if (value.bodyEntries() == null) {
            jsonWriter.nullValue();
        } else {
            // The whole list goes out as one JSON value. An empty list is not null, so it takes
            // this branch rather than the null one.
            immutableList__programDetailsBodyEntry_adapter().write(jsonWriter, value.bodyEntries());
        }
        jsonWriter.name("nextButton");
        if (value.nextButton() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.nextButton());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            styledText_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("disclaimer");
        if (value.disclaimer() == null) {
            jsonWriter.nullValue();
        } else {
            styledText_adapter().write(jsonWriter, value.disclaimer());
        }
        jsonWriter.name("learnMore");
        if (value.learnMore() == null) {
            jsonWriter.nullValue();
        } else {
            buttonWithLink_adapter().write(jsonWriter, value.learnMore());
        }
        jsonWriter.name("disclaimerV2");
        if (value.disclaimerV2() == null) {
            jsonWriter.nullValue();
        } else {
            // disclaimerV2 and footnote share the RichText adapter. disclaimer and disclaimerV2
            // are separate keys with different types, StyledText and RichText, so both can appear
            // in the same object.
            richText_adapter().write(jsonWriter, value.disclaimerV2());
        }
        jsonWriter.name("footnote");
        if (value.footnote() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.footnote());
        }
        jsonWriter.name("nextButtonAction");
        if (value.nextButtonAction() == null) {
            jsonWriter.nullValue();
        } else {
            programDetailsAction_adapter().write(jsonWriter, value.nextButtonAction());
        }
        jsonWriter.name("unlinkAccountButton");
        if (value.unlinkAccountButton() == null) {
            jsonWriter.nullValue();
        } else {
            // unlinkAccountButton uses the same ButtonViewModel adapter as nextButton.
            // unlinkAccountButtonContent, below, has its own type and adapter and is written as an
            // independent key.
            buttonViewModel_adapter().write(jsonWriter, value.unlinkAccountButton());
        }
        jsonWriter.name("rewardProgramDetailsExplanation");
        if (value.rewardProgramDetailsExplanation() == null) {
            jsonWriter.nullValue();
        } else {
            styledText_adapter().write(jsonWriter, value.rewardProgramDetailsExplanation());
        }
        jsonWriter.name("unlinkAccountButtonContent");
        if (value.unlinkAccountButtonContent() == null) {
            jsonWriter.nullValue();
        } else {
            unlinkAccountButtonContent_adapter().write(jsonWriter, value.unlinkAccountButtonContent());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProgramDetailsScreen read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder starts from builder()'s defaults, and only keys present with non-null values
        // change them.
        ProgramDetailsScreen.Builder builder = ProgramDetailsScreen.builder();
        jsonReader.beginObject();
        // Keys are handled in input order, not write order. A key seen twice is read twice, and
        // the later value replaces the earlier one on the builder.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here means no nested adapter ever reads a JSON null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "headerIllustration":
                    builder.headerIllustration(platformIllustration_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(styledText_adapter().read(jsonReader));
                    break;
                case "bodyEntries":
                    // The list adapter reads the whole array in one call, and whatever it returns,
                    // an empty list included, is stored unchanged.
                    builder.bodyEntries(immutableList__programDetailsBodyEntry_adapter().read(jsonReader));
                    break;
                case "nextButton":
                    builder.nextButton(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(styledText_adapter().read(jsonReader));
                    break;
                case "disclaimer":
                    builder.disclaimer(styledText_adapter().read(jsonReader));
                    break;
                case "learnMore":
                    builder.learnMore(buttonWithLink_adapter().read(jsonReader));
                    break;
                case "disclaimerV2":
                    builder.disclaimerV2(richText_adapter().read(jsonReader));
                    break;
                case "footnote":
                    builder.footnote(richText_adapter().read(jsonReader));
                    break;
                case "nextButtonAction":
                    builder.nextButtonAction(programDetailsAction_adapter().read(jsonReader));
                    break;
                case "unlinkAccountButton":
                    builder.unlinkAccountButton(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "rewardProgramDetailsExplanation":
                    builder.rewardProgramDetailsExplanation(styledText_adapter().read(jsonReader));
                    break;
                case "unlinkAccountButtonContent":
                    builder.unlinkAccountButtonContent(unlinkAccountButtonContent_adapter().read(jsonReader));
                    break;
                default:
                    // For a key this switch does not list, skipValue drops the key's entire value,
                    // nested objects and arrays included, so parsing resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject requires the closing brace, so build runs only after the whole object has been
        // consumed. The reader is left just past this object for the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
