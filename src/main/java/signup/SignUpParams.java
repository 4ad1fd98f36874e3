package signup;

/**
 * Details of a sign-up that the post-sign-in steps continue from.
 */
public interface SignUpParams {
}
