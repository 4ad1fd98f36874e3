/*
 * Reports whether a query matches a rolled-out config, meaning its xp is equal to the query's and
 * its app set contains the query's app identifier.
 */
package app.reporter

class RolledOutXpMatcher(
    private val appliedXpModel: AppliedXpModel
) {

    /**
     * The no-argument form uses the fixed configs from XpConfigProvider.
     */
    constructor() : this(XpConfigProvider.create())

    fun matches(param: XpAppQueryParam): Boolean {
        return findMatchingConfig(param) != null
    }

    private fun findMatchingConfig(param: XpAppQueryParam): RolledOutXpConfig? {
        return appliedXpModel.configs.find { config ->
            config.xp == param.xp &&
                config.rolledOutApp.contains(param.appIdentifier)
        }
    }
}
