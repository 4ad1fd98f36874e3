/*
 * Marker interface that extends BaseModuleProvider without adding any members.
 */
package module.api;

import module.core.BaseModuleProvider;

public interface ModuleProvider extends BaseModuleProvider {

}
