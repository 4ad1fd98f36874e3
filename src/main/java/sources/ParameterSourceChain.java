package sources;

import source.ParameterFetcher;

/** Fetches a parameter from the first of its sources that holds it. */
public interface ParameterSourceChain extends ParameterFetcher {}
