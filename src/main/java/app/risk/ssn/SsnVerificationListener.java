package app.risk.ssn;

import com.zalrilix.risk.action.open_ssn_verification.OpenSsnVerificationDependencies;

/**
 * Adds no members; only combines the SSN verification dependencies under this name.
 */
public interface SsnVerificationListener extends OpenSsnVerificationDependencies {

}
