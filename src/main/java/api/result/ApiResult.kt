package api.result

/**
 * A data class for results that encapsulate both a tangible result and potential error information.
 **/
data class ApiResult<out R : Any?, out S : Any?>(
  val data: R? = null,
  val error: S? = null
)
