/*
 * Adds nothing beyond OpenSsnVerificationPluginFactory.Dependencies; it exists only as a named
 * type.
 */
package app.risk.ssn;

import com.zalrilix.risk.action.open_ssn_verification.OpenSsnVerificationPluginFactory;

public interface SsnVerificationListener extends OpenSsnVerificationPluginFactory.Dependencies {

}
