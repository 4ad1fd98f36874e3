package rootgate;

/**
 * The configuration a {@link RootPluginGate} is built with.
 */
public interface RootGateConfig {
}
