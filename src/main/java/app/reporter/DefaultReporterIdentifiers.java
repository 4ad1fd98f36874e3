/*
 * Answers every identifier lookup with the same RandomUuidProvider. App, device, user, session,
 * install, per-type and per-priority IDs are therefore one object, whose getUuid returns a new
 * random UUID on each call. No ID stays stable across calls unless a provider with different
 * behaviour is passed to the constructor.
 */
package app.reporter;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.MessageTypePriority;

import java.util.UUID;

public class DefaultReporterIdentifiers implements ReporterIdentifiers {

    private final RandomUuidProvider uuidProvider;
    private final Supplier<UUID> uuidSupplier;

    public DefaultReporterIdentifiers() {
        this(new RandomUuidProvider());
    }

    public DefaultReporterIdentifiers(RandomUuidProvider uuidProvider) {
        this.uuidProvider = uuidProvider;
        // The synchronized wrapper only serializes concurrent get calls; it stores nothing. Each
        // get still asks the provider and so yields a new UUID.
        this.uuidSupplier = Suppliers.synchronizedSupplier(uuidProvider::getUuid);
    }

    @Override
    public Supplier<UUID> getUuidSupplier() {
        return uuidSupplier;
    }

    @Override
    public UuidProvider getAppId() {
        return uuidProvider;
    }

    @Override
    public UuidProvider getDeviceId() {
        return uuidProvider;
    }

    @Override
    public UuidProvider getUserId() {
        return uuidProvider;
    }

    @Override
    public UuidProvider getIdForPriority(MessageTypePriority priority) {
        return uuidProvider;
    }

    @Override
    public UuidProvider getSessionId() {
        return uuidProvider;
    }

    @Override
    public UuidProvider getInstallId() {
        return uuidProvider;
    }

    @Override
    public UuidProvider getIdForType(MessageType messageType) {
        return uuidProvider;
    }

    @Override
    public String getUuidString() {
        // Goes through the supplier, so two calls return two different UUID strings.
        return getUuidSupplier().get().toString();
    }
}
