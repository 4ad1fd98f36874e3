package webauth;

import com.uber.parameters.models.BoolParameter;

/**
 * An interface for params related to web auth experiments.
 */
public interface WebAuthParameters {
    /**
     * Each getter exposes one boolean experiment flag.
     */
    BoolParameter getAllCookiesParameter();
    BoolParameter getNextUrlParameter();
    BoolParameter getStateTokenParameter();
    BoolParameter getSecureCookieParameter();
    BoolParameter getHttpOnlyParameter();
    BoolParameter getDomainMatchParameter();
}
