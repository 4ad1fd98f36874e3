/*
 * Converts an edge-service Profile into a swingline Profile by writing it to JSON and reading that
 * JSON back with one shared Gson instance.
 */
package profile.convert;

import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.u4b.swingline.Profile;
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ProfileSerializer {

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(GsonSerializable.FACTORY)
            .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
            .create();

  public static Profile toSwinglineProfile(com.uber.model.core.generated.edge.services.u4b.Profile profile) {
    String json = gson.toJson(profile);
    // Gson matches fields by their JSON names and by default ignores JSON properties that the
    // target type lacks.
    return gson.fromJson(json, Profile.class);
  }
}
