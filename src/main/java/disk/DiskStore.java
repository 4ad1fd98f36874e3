/*
 * Read side of the message disk store: query resolves a MessageGroupUuid for a query context,
 * restore2 loads message models for a restoring parameter, and queryByKey lists persisted models
 * under a message key. version and stats have defaults that implementations may override.
 */
package disk;

import com.uber.reporter.model.internal.DiskQueryContext;
import com.uber.reporter.model.internal.DiskRestoringParam;
import com.uber.reporter.model.internal.MessageGroupUuid;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.PersistedMessageModel;
import com.uber.reporter.model.internal.ReporterDiskStatsDetail;
import com.uber.reporter.model.internal.UrStatsSnapshotStub;

import java.util.List;

public interface DiskStore {

    MessageGroupUuid query(DiskQueryContext diskQueryContext);

    List<MessageModel> restore2(DiskRestoringParam param);

    List<PersistedMessageModel> queryByKey(String messageKey);

    /**
     * Implementations that do not override this report version 0.
     */
    default int version() { return 0; }

    default
        ReporterDiskStatsDetail stats() {

        // The default returns the stub disk stats detail from UrStatsSnapshotStub, not figures
        // measured from the store.
        UrStatsSnapshotStub stats =
            UrStatsSnapshotStub.INSTANCE;

        return stats.stubReporterDiskStatsDetail();
    }
}
