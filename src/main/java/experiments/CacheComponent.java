package experiments;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.zalrilix.experiment.model.Experiment;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The experiment caches the experiment overrides screen reads: the experiment key-value store
 * (cached definitions, recent overrides) and the experiments this client is in, by lowercased
 * name. The app's experiment component supplies it.
 */
public interface CacheComponent {

    LegacyKeyValueStore keyValueStore();

    Observable<Map<String, Experiment>> experiments();
}
