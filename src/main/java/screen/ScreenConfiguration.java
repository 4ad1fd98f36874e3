package screen;

/**
 * The screen configuration the app graph hands to the root (RootBuilder.RootDependencies
 * getScreenConfiguration), which passes it on to the logged-in scope and from there to the active
 * scope (ActiveScopeImpl's messageStore). The scopes only hand it on; none reads a member.
 */
public interface ScreenConfiguration {}
