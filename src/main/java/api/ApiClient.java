package api;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

/** The Ramen channel's batching settings, read from the cached parameters. */
public final class ApiClient {

  private final BoolParameter enforcement;

  public ApiClient(ParameterProvider parameters) {
    this.enforcement =
        BoolParameter.create(parameters, "networking_platform_mobile", "ramen_registration_enforcement_enabled");
  }

  /** Whether the channel re-registers its plug-ins when the server asks. */
  public boolean enforcementEnabled() {
    return enforcement.getCachedValue();
  }
}
