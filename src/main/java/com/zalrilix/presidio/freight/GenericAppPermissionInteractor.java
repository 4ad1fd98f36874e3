package com.zalrilix.presidio.freight;

/**
 * The app component built when the common core is in use (CommonCoreFiles.shouldUseCommonCore):
 * the same bindings as LanneRaListener, marked as FreightAppComponent so start-up can report which
 * one it built.
 */
final class GenericAppPermissionInteractor extends LanneRaListener implements FreightAppComponent {

    static FreightComponent.FreightComponentBuilder builder() {
        return new LanneRaListener.Builder() {
            @Override
            FreightComponent create(FreightAppModule module) {
                return new GenericAppPermissionInteractor(module);
            }
        };
    }

    private GenericAppPermissionInteractor(FreightAppModule module) {
        super(module);
    }
}
