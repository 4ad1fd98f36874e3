/*
 * Exposes a single Companion instance through the interface constant module; each
 * provideCarrierProvider call builds a new CarrierProvider.
 */
package app.parameters8;

public interface CarrierProviderModule {
    Companion module = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        public final CarrierProvider provideCarrierProvider() {
            return new CarrierProvider();
        }
    }
}
