/*
 * Converts PastUserProfileList values to and from a JSON object with a single key,
 * pastUserProfiles, which holds an array of profiles. The list adapter is requested from Gson for
 * List of PastUserProfile on first use and then cached. Each element therefore goes through
 * whichever adapter Gson resolves for PastUserProfile, which its annotation ties to the profile
 * factory.
 */
package com.uber.sso.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@SuppressWarnings({"unchecked", "ConstantConditions"})
final class AutoValue_PastUserProfileList extends $AutoValue_PastUserProfileList {
  static final class GsonTypeAdapter extends TypeAdapter<PastUserProfileList> {
    private final Gson gson;
    private volatile TypeAdapter<List<PastUserProfile>> pastUserProfilesAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PastUserProfileList object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pastUserProfiles");
      // A null list is written as JSON null. On read, that null is skipped and the builder's list
      // is left unset.
      if (object.pastUserProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PastUserProfile>> pastUserProfilesAdapter = this.pastUserProfilesAdapter;
        if (pastUserProfilesAdapter == null) {
          // getParameterized keeps the element type, which a plain List.class request would lose.
          // The unchecked cast is needed because the token, and so the returned adapter, is typed
          // with a wildcard.
          this.pastUserProfilesAdapter = pastUserProfilesAdapter = (TypeAdapter<List<PastUserProfile>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, PastUserProfile.class));
        }
        pastUserProfilesAdapter.write(jsonWriter, object.pastUserProfiles());
      }
      jsonWriter.endObject();
    }

    @Override
    public PastUserProfileList read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PastUserProfileList.Builder builder = PastUserProfileList.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
        case "pastUserProfiles":
          TypeAdapter<List<PastUserProfile>> pastUserProfilesAdapter = this.pastUserProfilesAdapter;
          if (pastUserProfilesAdapter == null) {
            this.pastUserProfilesAdapter = pastUserProfilesAdapter = (TypeAdapter<List<PastUserProfile>>) gson.getAdapter(
                TypeToken.getParameterized(List.class, PastUserProfile.class));
          }
          builder.pastUserProfiles(pastUserProfilesAdapter.read(jsonReader));
          break;
        // Unknown keys are skipped whole, so extra fields in the object are ignored.
        default:
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PastUserProfileList" + ")";
    }
  }

  AutoValue_PastUserProfileList(final List<PastUserProfile> pastUserProfiles) {
    super(pastUserProfiles);
  }
}
