package usage;

/**
 * The one map usage stream of a logged-in session: LoggedInScopeImpl builds it once and hands it
 * out as its source and as its provider.
 */
public class ActionStream implements ActionStreamProvider {
}
