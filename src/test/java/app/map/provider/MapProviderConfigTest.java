/*
 * Parses a JSON provider configuration and reads back the initial provider, fallbacks and default.
 */
package app.map.provider;

import static org.junit.Assert.assertEquals;

import app.map.usage.MapProvider;
import com.google.common.collect.ImmutableSet;
import org.junit.Test;

/** The map provider configuration: the initial provider, the fallbacks it may switch to, the default. */
public class MapProviderConfigTest {

  @Test
  public void readsProvidersAndKeepsTheInitialOneOutOfTheFallbacks() {
    MapProviderConfig config = new MapProviderConfig("{\"initialMapProvider\":\" Uber \","
        + "\"fallbackMapProviders\":[\"google\",\"uber\"],\"missingProviderDefault\":\"google\"}", null, null);

    // The initial name, padded and capitalised, still resolves to its type.
    assertEquals(MapProvider.Type.UBER, config.getInitialProvider().getType());
    // The fallbacks name the initial provider again in lower case; it is dropped, leaving one
    // provider.
    assertEquals(ImmutableSet.of(MapProvider.of(MapProvider.Type.GOOGLE)), config.getProviders());
    assertEquals(MapProvider.Type.GOOGLE, config.getDefaultProvider().getType());
  }
}
