/*
 * Names each client app by an ID string and pairs it with its supported image sizes. All four
 * constants carry the same nine sizes in the same order, from 144x168 up to 2048x1638. Widths
 * never decrease along the list, but heights do not follow the same order: 1080x864 is followed by
 * 1280x1024 and then 1500x900.
 */
package app.imageresize;

import android.util.Size;


import java.util.List;

public enum ClientApp {
    /**
     * Each constant builds its own list, so the four lists are equal but distinct objects.
     */
    DRIVER(
        "driver",
        (List<Size>) java.util.Arrays.asList(new Size[]{
            new Size(144, 168),
            new Size(240, 192),
            new Size(550, 440),
            new Size(750, 600),
            new Size(1080, 522),
            new Size(1080, 864),
            new Size(1280, 1024),
            new Size(1500, 900),
            new Size(2048, 1638)
        })
    ),
    EATS(
        "eats",
        (List<Size>) java.util.Arrays.asList(new Size[]{
            new Size(144, 168),
            new Size(240, 192),
            new Size(550, 440),
            new Size(750, 600),
            new Size(1080, 522),
            new Size(1080, 864),
            new Size(1280, 1024),
            new Size(1500, 900),
            new Size(2048, 1638)
        })
    ),
    /**
     * The ID here is "rides", not the lowercase constant name.
     */
    RIDER(
        "rides",
        (List<Size>) java.util.Arrays.asList(new Size[]{
            new Size(144, 168),
            new Size(240, 192),
            new Size(550, 440),
            new Size(750, 600),
            new Size(1080, 522),
            new Size(1080, 864),
            new Size(1280, 1024),
            new Size(1500, 900),
            new Size(2048, 1638)
        })
    ),
    EATS_ORDERS(
        "eatsorders",
        (List<Size>) java.util.Arrays.asList(new Size[]{
            new Size(144, 168),
            new Size(240, 192),
            new Size(550, 440),
            new Size(750, 600),
            new Size(1080, 522),
            new Size(1080, 864),
            new Size(1280, 1024),
            new Size(1500, 900),
            new Size(2048, 1638)
        })
    );

    private final String appId;
    private final List<Size> supportedSizes;

    ClientApp(String str, List<Size> list) {
        this.appId = str;
        this.supportedSizes = list;
    }

    public final String getAppId() {
        return this.appId;
    }

    /**
     * Returns the stored list itself, backed by an array from Arrays.asList: its size is fixed, so
     * add or remove throws UnsupportedOperationException, while set changes the list every caller
     * sees.
     */
    public final List<Size> getSupportedSizes() {
        return this.supportedSizes;
    }
}
