package monitoring;

/** The keys location provider errors are logged under. */
public enum LocationMonitoringKey implements ErrorCode {
  LOCATION_PROVIDER_MANAGER_ERROR,
  LOCATION_PROVIDER_MANAGER_NO_RESOLVER,
  LOCATION_PROVIDER_RESOLUTION_ACTIVITY_NOT_FOUND_ERROR,
  LOCATION_PROVIDER_IN_APP_RESOLUTION_ERROR
}
