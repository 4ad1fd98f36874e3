package realtimeconfig;

/**
 * The realtime configuration the app graph hands to the root (RootBuilder.RootDependencies
 * getRealtimeConfiguration), which passes it on to the logged-in scope
 * (LoggedInScopeImpl.getAnalyticsDataCodec). The scopes only hand it on; none reads a member.
 */
public interface RealtimeConfiguration {}
