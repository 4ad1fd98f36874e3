/*
 * Tests FixedMarkerConfig's anchor and needle queries and how a colour configuration rewrites the
 * style's colours. The first test expects an anchor alone to be visible, a title in the style to
 * hide it, and an added needle to show it again. The second expects the configured title colour to
 * become the style's primary colour and the style's colours to equal the configuration's base form
 * as a whole.
 */
package com.zalrilix.map_marker_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FixedMarkerConfigTest {

  @Test
  public void anchorShowsWithoutContentOrWithANeedle() {
    FixedMarkerConfig anchorOnly = FixedMarkerConfig.defaultConfig().build().withAnchorStyle(AnchorStyle.CIRCLE);
    assertTrue(anchorOnly.hasVisibleAnchor());
    assertTrue(anchorOnly.hasAnchorWithoutNeedle());
    assertFalse(anchorOnly.hasNeedle());

    // The same config with a title added to its style.
    FixedMarkerConfig labelled = anchorOnly.withStyle(anchorOnly.getStyle().withTitle("A"));
    assertFalse(labelled.hasVisibleAnchor());

    FixedMarkerConfig needled = labelled.withNeedleStyle(NeedleStyle.MEDIUM);
    assertTrue(needled.hasNeedle());
    assertTrue(needled.hasVisibleAnchor());
    assertFalse(needled.hasAnchorWithoutNeedle());
  }

  @Test
  public void buildRewritesTheStyleColoursFromTheColourConfiguration() {
    ThemeColor title = ThemeColor.ofAttr(android.R.attr.textColorPrimary);
    FixedMapMarkerColorConfiguration colors =
        FixedMapMarkerColorConfiguration.defaultBuilder().setTitleColor(title).build();
    FixedMarkerConfig config = FixedMarkerConfig.defaultConfig().build().withColorConfiguration(colors);
    assertEquals(title, config.getStyle().getColors().getPrimaryColor());
    // The whole colour set is expected to be replaced, not only the title colour.
    assertEquals(colors.toBaseConfiguration(), config.getStyle().getColors());
  }
}
