/*
 * Contract for the reporter's identifiers: named, per-type and per-priority IDs, each as a
 * UuidProvider, plus a raw UUID supplier and its string form.
 */
package app.reporter;

import com.google.common.base.Supplier;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.MessageTypePriority;

import java.util.UUID;

public interface ReporterIdentifiers {

    UuidProvider getIdForType(MessageType messageType);

    UuidProvider getIdForPriority(MessageTypePriority priority);

    Supplier<UUID> getUuidSupplier();

    UuidProvider getAppId();

    UuidProvider getDeviceId();

    UuidProvider getUserId();

    UuidProvider getSessionId();

    UuidProvider getInstallId();

    String getUuidString();
}
