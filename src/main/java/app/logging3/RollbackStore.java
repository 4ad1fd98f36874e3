package app.logging3;

import app.anomaly.KeyProvider;

import com.uber.rollback.models.RollbackData;
import com.uber.rollback.models.SerializedData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Optional;

/*
 * Interface for persisting [SerializedData] for future retrieval.
 */
public interface RollbackStore {

  /*
   * @return Completable which represents the store operation result
   */
  Completable saveRollback(SerializedData data);

  /*
   * @return Single which upon subscription attempts to load data from storage, if present.
   */
  Single<Optional<SerializedData>> loadSerializedData();

  /*
   * @return Single which upon subscription attempts to load data from storage.
   */
  Single<Optional<RollbackData>> findRollbackData(KeyProvider key, int anomalyId);
}
