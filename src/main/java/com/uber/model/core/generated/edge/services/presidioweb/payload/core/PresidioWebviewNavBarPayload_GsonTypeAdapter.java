/*
 * Converts PresidioWebviewNavBarPayload to and from a JSON object with the keys visibility,
 * leadingButtons, trailingButtons, title and subtitle. The nested visibility and button-list
 * values go to adapters fetched from the shared Gson on first use and cached in fields. One list
 * adapter serves both button lists. Strings are written and read directly. read fills a builder
 * member by member, choosing the field with a string switch, and returns its build() result.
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
final class PresidioWebviewNavBarPayload_GsonTypeAdapter extends TypeAdapter<PresidioWebviewNavBarPayload> {
    /**
     * Fetched on first use instead of in the constructor. volatile makes a value stored by one
     * thread visible to others. Two racing threads may each fetch an adapter, and the later store
     * is kept.
     */
    private volatile TypeAdapter<NavBarVisibility> navBarVisibility_adapter;
    /**
     * Shared by leadingButtons and trailingButtons because both have the type
     * ImmutableList<NavBarButton>. Whichever of the two is processed first creates it.
     */
    private volatile TypeAdapter<ImmutableList<NavBarButton>> immutableList__navBarButton_adapter;
    private final Gson gson;

    public PresidioWebviewNavBarPayload_GsonTypeAdapter(Gson gson) {
        super();
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PresidioWebviewNavBarPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("visibility");
        // A null nested value goes through nullValue and is never passed to the delegate adapter.
        if (value.visibility() == null) {
            out.nullValue();
        } else {
            if (navBarVisibility_adapter == null) {
                navBarVisibility_adapter = gson.getAdapter(NavBarVisibility.class);
            }
            navBarVisibility_adapter.write(out, value.visibility());
        }
        out.name("leadingButtons");
        if (value.leadingButtons() == null) {
            out.nullValue();
        } else {
            if (immutableList__navBarButton_adapter == null) {
                // getParameterized builds the generic type ImmutableList<NavBarButton> at runtime.
                // getAdapter returns a wildcard-typed adapter, which is why this cast is
                // unchecked.
                immutableList__navBarButton_adapter = (TypeAdapter<ImmutableList<NavBarButton>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NavBarButton.class));
            }
            immutableList__navBarButton_adapter.write(out, value.leadingButtons());
        }
        out.name("trailingButtons");
        if (value.trailingButtons() == null) {
            out.nullValue();
        } else {
            // The lazy lookup is repeated here because trailingButtons is the first list to reach
            // this point when leadingButtons is null.
            if (immutableList__navBarButton_adapter == null) {
                immutableList__navBarButton_adapter = (TypeAdapter<ImmutableList<NavBarButton>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NavBarButton.class));
            }
            immutableList__navBarButton_adapter.write(out, value.trailingButtons());
        }
        out.name("title");
        String title = value.title();
        // out.value(String) writes JSON null for a null title. The same holds for subtitle below.
        out.value(title);
        out.name("subtitle");
        String subtitle = value.subtitle();
        out.value(subtitle);
        out.endObject();
    }

    @Override
    public PresidioWebviewNavBarPayload read(JsonReader in) throws IOException {
        PresidioWebviewNavBarPayload.Builder builder = PresidioWebviewNavBarPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext() == true) {
            String name = in.nextName();
            // A JSON null member is consumed and left unset, so it never reaches a delegate
            // adapter or nextString.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {

                // A string switch compares hashCode first and then equals, the same effect as the
                // explicit hash checks used for other payloads.
                switch (name) {
                    case "visibility":
                        if (navBarVisibility_adapter == null) {
                            navBarVisibility_adapter = gson.getAdapter(NavBarVisibility.class);
                        }
                        // The delegate consumes exactly this member's value, which leaves the
                        // reader at the next name.
                        builder.visibility(navBarVisibility_adapter.read(in));
                        break;
                    case "leadingButtons":
                        if (immutableList__navBarButton_adapter == null) {
                            immutableList__navBarButton_adapter = (TypeAdapter<ImmutableList<NavBarButton>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NavBarButton.class));
                        }
                        // The list adapter is created here if leadingButtons is the first list key
                        // in the input.
                        builder.leadingButtons(immutableList__navBarButton_adapter.read(in));
                        break;
                    case "trailingButtons":
                        if (immutableList__navBarButton_adapter == null) {
                            immutableList__navBarButton_adapter = (TypeAdapter<ImmutableList<NavBarButton>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NavBarButton.class));
                        }
                        // The key order in the input can differ from write's order, so each list
                        // case carries its own lazy lookup.
                        builder.trailingButtons(immutableList__navBarButton_adapter.read(in));
                        break;
                    case "title":
                        // nextString also accepts a number and returns its text. For an object,
                        // array or boolean it throws IllegalStateException.
                        builder.title(in.nextString());
                        break;
                    case "subtitle":
                        builder.subtitle(in.nextString());
                        break;
                    default:
                        // Unrecognized keys are skipped with their whole value.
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
