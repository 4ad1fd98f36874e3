package com.zalrilix.android.map;

/**
 * Interface representing a Tile Overlay
 */
public interface TileOverlay extends MapEventListener {

    /** Enum representing where the TileOverlay should be inserted into the map */
    public enum InsertionPoint {

        /**
         * getValue returns these numbers, not ordinal(). Keep them fixed when reordering or adding
         * constants.
         */
        NONE(0),

        BELOW_WATER(1);

        private final int value;

        private InsertionPoint(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
