package trusted.identity;

import app.parameters2.ParameterProvider;

public class IdentityParametersFactory {
    /**
     * Returns a new IdentityParameters on every call, exposed only through ValvoNoConfig2.
     */
    public static ValvoNoConfig2 create(ParameterProvider provider) {
        return new IdentityParameters(provider);
    }
}
