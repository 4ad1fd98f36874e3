package app.norlalia;

/**
 * Configures bitmap generation methods.
 */
public abstract class BitmapGenerationConfig {

    /**
     * Both flags start true, so build() never throws for builders from here. Through the abstract
     * type, only onGenerationUpdateSource can be changed, so addSourceBitmap stays true.
     */
    public static BitmapGenerationConfigBuilder builder() {
        return new BitmapGenerationConfigValue.BitmapGenerationConfigValueBuilder()
                .setAddSourceBitmap(true)
                .setOnGenerationUpdateSource(true);
    }

    /**
     * Whether the source bitmap is added to the generated bitmap.
     */
    public abstract boolean isAddSourceBitmap();

    /**
     * Update the source bitmap in addition to generating a new bitmap.
     */
    public abstract boolean isOnGenerationUpdateSource();

    /**
     * Exposes only the update-source setter. Add-source is fixed by builder().
     */
    public abstract static class BitmapGenerationConfigBuilder {

        public abstract BitmapGenerationConfigBuilder setOnGenerationUpdateSource(boolean onGenerationUpdateSource);

        public abstract BitmapGenerationConfig build();
    }
}
