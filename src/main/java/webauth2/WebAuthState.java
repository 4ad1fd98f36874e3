package webauth2;

import api.result.SubmitFormException;

import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchType;

import io.reactivex.Observable;

import webauth.AuthResult;

/** State of the web based authentication screen. */
public interface WebAuthState {
  /** Returns true if web view loaded and user can interact with it. */
  boolean isVisible();

  /** Returns true if user is still authenticating. */
  boolean isEnabled();

  /** Resets the WebAuthState. */
  void reset();

  /** Returns true if auth result has been produced or cancelled. */
  boolean isFinished();

  /** Set isLaunchPending. */
  void setLaunchPending(boolean isLaunchPending);

  /**
   * Add results to the stream
   */
  Observable<AuthResult> getResults();

  /**
   * A stream of its own, separate from the results emitted by getResults.
   */
  Observable<SubmitFormException> getEvents();

  /**
   * Returns the web launch type.
   */
  WebLaunchType getLaunchType();

  /**
   * A short description of this session for analytics.
   */
  String sessionInfo();

  /**
   * Returns true if the user should be offered a passkey after this sign-in.
   */
  boolean shouldCreatePasskey();
}
