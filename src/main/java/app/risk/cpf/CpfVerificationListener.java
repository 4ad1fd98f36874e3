/*
 * Adds nothing beyond OpenCpfVerificationPluginFactory.Dependencies; it exists only as a named
 * type.
 */
package app.risk.cpf;

import com.zalrilix.risk.action.open_cpf_verification.OpenCpfVerificationPluginFactory;

public interface CpfVerificationListener extends OpenCpfVerificationPluginFactory.Dependencies {

}
