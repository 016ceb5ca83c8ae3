package io.agora.avc.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, @IdRes resId: Int, args: Bundle? = null) {
        NavHostFragment.findNavController(fragment).navigate(resId, args)
    }
}
