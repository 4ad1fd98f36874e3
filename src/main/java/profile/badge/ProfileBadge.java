/*
 * Renders a profile's theme onto a BadgeView: bind picks the theme, paints its color as the
 * background, then loads the "Large" logo, or else the "Thumbnail" one, through Picasso. When
 * there is no theme, or neither logo list has images, showFallback shows the capability's
 * placeholder resource instead and invokes the image callback directly. Both paths take the color
 * from getThemeColor, which gives black when the theme has no color.
 */
package profile.badge;

import android.graphics.Color;
import android.os.Build;

import strings.StringUtils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.uber.model.core.generated.edge.services.u4b.Image;
import com.uber.model.core.generated.edge.services.u4b.Profile;
import com.uber.model.core.generated.edge.services.u4b.ProfileType;
import com.uber.model.core.generated.edge.services.u4b.Theme;
import com.zalrilix.profiles.view.BadgeView;

import app.util.nullsafe.NullChecks;

import collect.CollisionResolver;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import profile.capability.CapabilityProvider;
import profiles.ParameterSource2;

@Deprecated
public class ProfileBadge {
  private static final Callback noOpCallback = new Callback.EmptyCallback();
  private Picasso picasso;

  private CapabilityProvider<?> capabilityProvider;
  private Callback imageCallback;
  private ParameterSource2 themeFlag;

  public void bind(BadgeView badgeView, Profile profile) {
    renderBadge(badgeView, profile);
  }

  /**
   * For a managed business profile with attributes, its own theme wins when isValidTheme returns
   * false for it; otherwise the profile's top-level theme is returned, which may be null.
   */
  public static Theme getProfileTheme(Profile profile) {
      if (profile.type() == ProfileType.MANAGED_BUSINESS
              && profile.managedBusinessProfileAttributes() != null) {
          Theme mbeProfileTheme = profile.managedBusinessProfileAttributes().theme();
          if (mbeProfileTheme != null && !isValidTheme(mbeProfileTheme)) {
              return mbeProfileTheme;
          }
      }

      return profile.theme();
  }

  public static int getThemeColor(Profile profile) {
    Theme theme = getProfileTheme(profile);

    // A null or empty color skips parsing and goes straight to black.
    if (theme != null && !StringUtils.isNullOrEmpty(theme.color())){
        return ColorParser.parseColor(theme.color());
      } else {
        return defaultBackgroundColor();
      }
  }

  private static boolean hasLogo(ImmutableMap<String, ImmutableList<Image>> logos,
      String key) {
    ImmutableList<Image> endorsementLogos = logos.get(key);
    // A missing key and an empty list both count as no logo.
    return !(endorsementLogos == null || endorsementLogos.isEmpty());
  }

  public static boolean isValidTheme(Theme theme) {
        // Because && binds tighter than ||, this is true for a null theme, or when color and
        // initials are empty and the icon is non-null with an empty string form.
        return(
            theme == null
            || StringUtils.isNullOrEmpty(theme.color())
                && theme.icon() != null
                && StringUtils.isNullOrEmpty(theme.icon().toString())
                && StringUtils.isNullOrEmpty(theme.initials()));
    }

  private int getPlaceholderResId(Profile profile) {
    return capabilityProvider.capabilityFor(profile).getLegacyValue();
  }

  private void renderBadge(BadgeView badgeView, Profile profile) {
    Theme theme = getProfileTheme(profile);

    if (theme == null) {
      showFallback(badgeView, profile);
      return;
    }

    badgeView.setBackgroundColor(getThemeColor(profile));

    ImmutableMap<String, ImmutableList<Image>> logos = theme.logos();

    // Large is tried first; for example, logos holding only a non-empty "Thumbnail" list pass this
    // check and load from that list.
    if (logos == null
        || logos.isEmpty()
        || !(hasLogo(logos, "Large")
        || hasLogo(logos, "Thumbnail"))) {
      showFallback(badgeView, profile);
      return;
    }

    Image largeLogo =
        CollisionResolver.getFirst(NullChecks.castToNonNull(NullChecks.castToNonNull(logos)
                                                   .get(hasLogo(logos, "Large") ? "Large" : "Thumbnail")),
            null);

    // The capability provider's placeholder goes to the request's a call only when the cached flag
    // is true and the device runs Lollipop or later.
    if (themeFlag.getParameter().getCachedValue() &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      picasso.load(largeLogo.url())
          .a(getPlaceholderResId(profile))
          .into(badgeView, imageCallback);
    } else {
      picasso.load(largeLogo.url())
          .into(badgeView, imageCallback);
    }
  }

  private void showFallback(BadgeView badgeView, Profile profile) {
    int color = getThemeColor(profile);
    badgeView.setBackgroundColor(color);
    badgeView.setImageResource(getPlaceholderResId(profile));
    imageCallback.a();
  }

  private static int defaultBackgroundColor() {
      return Color.BLACK;
  }
}
