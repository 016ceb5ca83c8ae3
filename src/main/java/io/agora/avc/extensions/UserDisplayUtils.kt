package io.agora.avc.extensions

import io.agora.avc.bo.valoran.ARoomUser

object UserDisplayUtils {
    /** The third-party name, with the alias in parentheses when there is one. */
    @JvmStatic
    fun displayName(user: ARoomUser): String? {
        val name = user.thirdPartyName ?: return null
        return if (user.thirdPartyAlias.isNullOrEmpty()) name else "$name(${user.thirdPartyAlias})"
    }

    @JvmStatic
    fun getDisplayName(user: ARoomUser): String? =
        if (user.isThirdPartyLoggedIn) displayName(user) ?: user.name else user.name
}
