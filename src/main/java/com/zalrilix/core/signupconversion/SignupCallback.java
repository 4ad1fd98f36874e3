package com.zalrilix.core.signupconversion;

/**
 * Told of the content of a finished sign-up; the logged-out module's callback answers null.
 */
public interface SignupCallback {
    Object onSignup(Object content);
}
