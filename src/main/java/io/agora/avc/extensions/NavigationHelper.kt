package io.agora.avc.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import io.agora.logger.Logger

object NavigationHelper {
    /**
     * An action the current destination does not know (e.g. a second tap while navigating) is
     * logged and ignored.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, @IdRes id: Int, args: Bundle? = null) {
        try {
            NavHostFragment.findNavController(fragment).navigate(id, args)
        } catch (e: IllegalArgumentException) {
            Logger.e("[UI][Navigation]", "can not navigate to $id", e)
        }
    }
}
