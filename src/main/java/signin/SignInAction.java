package signin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Actions initiated from a signin screen.
 */
public enum SignInAction {

  // Sign in screen actions.
  PHONE_NUMBER,
  EMAIL,
  PHONE_OTP, // Sign-in OTP for phone number.
  EMAIL_OTP, // Sign-in OTP for email.
  // Recommendation screen actions.
  CONTINUE_WITH_LINKING,
  // Signup screen actions.
  CONTINUE_WITH_SIGNUP,
  CONTINUE_WITH_SSO,
  // Passwordless actions.
  CONTINUE_WITH,
  INITIAL_TOKEN,
  // Fallback action to launch USL.
  LAUNCH_USL,
  // Actions for back nav.
  BACK_PRESSED,
  RESET, // Start again from the beginning.
  UNKNOWN;

  /**
   * Built once from values(), so entries keep the declaration order of the groups above.
   */
  private static final EnumEntries<SignInAction> actionLookup = EnumEntriesKt.enumEntries(values());
}
