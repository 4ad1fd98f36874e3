/*
 * Supplies the Moshi type List<UserIdTokenDTO>; as a function object it can be passed straight to
 * lazy(), as the token store does.
 */
package app.auth.token

import com.squareup.moshi.Types
import com.uber.identity.oauth.id_token.store.model.UserIdTokenDTO
import java.lang.reflect.ParameterizedType

internal object UserListTypeProvider : (() -> ParameterizedType) {
    override fun invoke(): ParameterizedType = createListType()

    fun createListType(): ParameterizedType {
        return Types.newParameterizedType(List::class.java, UserIdTokenDTO::class.java)
    }
}
