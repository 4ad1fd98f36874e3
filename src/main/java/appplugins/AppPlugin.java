package appplugins;

/**
 * An application-wide plugin bound in the root scope.
 */
public interface AppPlugin {
}
