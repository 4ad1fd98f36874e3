package experiments;

/** Tracks the experiments the app takes part in; the root scope hands it to the screens. */
public interface ExperimentsTracker {}
