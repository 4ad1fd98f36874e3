package routing;

import app.migration.MigrationGate;
import javax.inject.Provider;
import realtime.ClientProtocol;
import realtime.RealtimeClient;
import serving.ParameterServingBuilder;
import serving.ParameterServingStrategy;

/**
 * Builds parameter serving calls on the app's realtime client, taken when a call is built; whether
 * a call takes the serving path is left to the predicate each call brings.
 */
public class ParameterServingRouter<D extends ClientProtocol> implements ParameterServingStrategy<D> {

  private final Provider<RealtimeClient<D>> clientProvider;

  public ParameterServingRouter(
      Provider<MigrationGate> migrationGateProvider, Provider<RealtimeClient<D>> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ParameterServingBuilder<D> builder() {
    return new ParameterServingBuilder<>(clientProvider.get());
  }
}
