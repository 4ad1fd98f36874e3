/*
 * Exposes the override storage as a parameter source of type STUDIO_OVERRIDE, reporting EMPTY
 * while no override is stored and PRESENT otherwise.
 */
package studio;

import android.app.Application;
import analytics.ParametersAnalyticsConfig;
import com.uber.parameters.models.ParameterSource;
import com.uber.parameters.models.ParameterSourceState;
import com.uber.parameters.models.ParameterSourceType;
import com.uber.presidio.core.parameters.Parameter;
import io.reactivex.Observable;

/** The debug tool's overrides as the first parameter source. */
public class StudioOverrideSource implements ParameterSource {

  private final StudioOverrideStorage storage;

  public StudioOverrideSource(
      Application application, ParametersAnalyticsConfig config, StudioOverrideStorage storage) {
    this.storage = storage;
  }

  @Override
  public Parameter get(String namespace, String name) {
    // Gives null for a namespace and name with no override, so a chain of sources moves on to the
    // next one.
    return storage.get(namespace, name);
  }

  @Override
  public ParameterSourceType sourceType() {
    return ParameterSourceType.STUDIO_OVERRIDE;
  }

  @Override
  public ParameterSourceState getCurrentState() {
    return storage.isEmpty() ? ParameterSourceState.EMPTY : ParameterSourceState.PRESENT;
  }

  @Override
  public Observable<ParameterSourceState> onStateChanged() {
    // Emits the state once at subscription and completes, so later changes in storage reach only
    // new subscribers.
    return Observable.just(getCurrentState());
  }
}
