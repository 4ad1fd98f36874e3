package app.country;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.zalrilix.presidio.countrypicker.core.model.Country;

import java.text.Normalizer;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Pattern;

import lm.ab_2;

import sso.plugin.AppResources.DimenIds;

/**
 * Static helpers over CountryRegistry lookups, locale-based country names and rounded flag
 * drawables.
 */
public class CountryUtils {

  /**
   * Match any diacritical characters.
   */
  private static final Pattern DIACRITICS_PATTERN = Pattern.compile("\\p{M}");

  /**
   * @return The master list of {@link Country}s.
   */
  public static ab_2<Country> getCountries() {
    return CountryRegistry.countries;
  }

  /**
   * Find a {@link Country} object given its country code.
   *
   * @return the {@link Country} object if a match is found, null otherwise
   */
  public static Country getCountry(String countryIso) {
    // Lookup uses the exact code string as the key; an unregistered code yields null.
    return CountryRegistry.countriesByCode.get(countryIso);
  }

  /**
   * Find the group of {@link Country}s registered for the given {@code countryIso}.
   *
   * @return a list of matching {@link Country}s
   */
  public static ab_2<Country> getCountryGroup(String countryIso) {
    return CountryRegistry.countryGroups.get(countryIso);
  }

  /**
   * Get the localized country name.
   *
   * @return the localized country name
   */
  public static String getDisplayName(Country country, Locale locale) {
    // Build a locale from the target language and the country code, then let
    // Locale.getDisplayCountry(Locale) localize the country name.
    return new Locale(locale.getLanguage(), country.getIsoCode()).getDisplayCountry(locale);
  }

  /**
   * Get the {@link Country} name comparator (locale based)
   *
   * @return the {@link Country} name comparator
   */
  public static Comparator<Country> getNameComparator(Locale locale) {
    return (country1, country2) -> CountryUtils.compareByName(locale, country1, country2);
  }

  private static int compareByName(Locale locale, Country country1, Country country2) {
    // String.compareTo orders by UTF-16 code units, not by a locale Collator. "Österreich" sorts
    // as "Osterreich", but uppercase letters still sort before lowercase ones.
    return getNormalizedName(country1, locale).compareTo(getNormalizedName(country2, locale));
  }

  /**
   * @return the country name with diacritical characters removed, e.g. "São Paulo" →
   * "Sao Paulo".
   */
  public static String getNormalizedName(Country country, Locale locale) {
    // NFD splits an accented letter into its base letter plus a combining mark, e.g. "ã" becomes
    // "a" + U+0303. The \p{M} pattern then deletes the mark.
    String nfdNormalizedString = Normalizer
        .normalize(CountryUtils.getDisplayName(country, locale), Normalizer.Form.NFD);
    return DIACRITICS_PATTERN.matcher(nfdNormalizedString).replaceAll("");
  }

  /**
   * Get the {@link Country} flag image with rounded corners.
   *
   * @return the {@link Country} flag image as a rounded {@link Drawable}, or null without a country
   */
  public static Drawable getFlag(Country country, Resources resources) {
    // Without a country there is no drawable; callers must handle null.
    if (country == null) {
      return null;
    }

    Bitmap flagBitmap = BitmapFactory.decodeResource(resources, country.getFlagDrawableResId());
    RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory
        .create(resources, flagBitmap);
    // getDimensionPixelSize converts the dimension to whole pixels for the corner radius.
    roundedDrawable
        .setCornerRadius(resources.getDimensionPixelSize(DimenIds.ui__corner_radius));

    return roundedDrawable;
  }

}
