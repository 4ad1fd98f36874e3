/*
 * Maps edge-service profiles to swingline profiles one by one through ProfileSerializer and
 * returns an immutable list in input order, skipping any profile that converts to null.
 */
package profile.badge;

import com.uber.model.core.generated.u4b.swingline.Profile;

import java.util.List;

import com.google.common.collect.ImmutableList;
import profile.convert.ProfileSerializer;

public class ProfileConverter {
  public static List<Profile> convertProfiles(List<com.uber.model.core.generated.edge.services.u4b.Profile> profiles) {
    ImmutableList.Builder<Profile> profilesBuilder = ImmutableList.builder();

    for (com.uber.model.core.generated.edge.services.u4b.Profile p : profiles) {
      Profile profile = ProfileSerializer.toSwinglineProfile(p);

      // Guava's ImmutableList.Builder rejects null elements, so this check is needed before
      // adding.
      if (profile != null) {
        profilesBuilder.add(profile);
      }
    }

      return profilesBuilder.build();
  }
}
