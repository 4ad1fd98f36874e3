/*
 * Checks which tiles TileIterator walks for a query and that it refuses too wide a query.
 */
package app.mapmarker2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import geometry.Bounds;
import org.junit.Test;

public class TileIteratorTest {

  private final Bounds world = new Bounds(0, 0, 1000, 1000);

  @Test
  public void listsEveryTileCoveringTheQueryOnce() throws Exception {
    // Zoom 5 splits the 1000 px world into tiles 31.25 px wide: 0..100 covers columns and rows 0..3.
    TileIterator tiles = new TileIterator(new Bounds(0, 0, 100, 100), 5, world);
    int count = 0;
    while (tiles.next() != null) {
      count++;
    }
    // Four columns by four rows give 16; next stays null once they run out.
    assertEquals(16, count);
    assertNull(tiles.next());
  }

  @Test(expected = EventDebugFormatter.class)
  public void refusesAQuerySpanningMoreThanTwentyTiles() throws Exception {
    // The whole world at zoom 5 spans 32 by 32 tiles, far past twenty.
    new TileIterator(world, 5, world);
  }
}
