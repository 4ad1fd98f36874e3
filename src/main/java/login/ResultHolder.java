package login;

/**
 * Holder for a sign-up result; the logged-out module creates a new one for each graph.
 */
public class ResultHolder {
}
