package profile.convert;

import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.u4b.swingline.Profile;
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory;

import com.google.gson.Gson;
import json.Gson2;

public class ProfileSerializer {

    private static final Gson gson = new Gson2()
            .registerTypeAdapterFactory(GsonSerializable.FACTORY)
            .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
            .build();

  /**
   * Copies between the two Profile types by writing JSON and parsing it back, so only fields with
   * matching JSON names carry over.
   */
  public static Profile toSwinglineProfile(com.uber.model.core.generated.edge.services.u4b.Profile profile) {
    String json = gson.toJson(profile);
    return gson.fromJson(json, Profile.class);
  }
}
