package webauth2;

import display.UAuthApiConfig;

import app.identity.UserIdentifierSource;

/**
 * Representation of a web auth session.
 */
public interface WebAuthSession {

  /**
   * Returns an analytics object for the session.
   */
  UserIdentifierSource getAnalytics();

  /**
   * The state of the web auth session.
   */
  WebAuthState getState();

  /**
   * Returns true if the current session is still active.
   */
  boolean isActive();

  /**
   * Responsible for tracking when the result
   * is available for the given session.
   */
  WebLaunchListener getListener();

  /**
   * The controller currently used for displaying the session
   * when it is shown.
   */
  WebViewController getController();

  /**
   * Launch config for configuring the WebAuthSession.
   */
  UAuthApiConfig getLaunchConfig();
}
