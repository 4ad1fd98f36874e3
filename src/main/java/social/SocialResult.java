package social;

/**
 * The outcome of a social (third-party) sign-in.
 */
public interface SocialResult {
}
