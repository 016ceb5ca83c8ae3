/*
 * Navigates to a destination id from a fragment through the NavController of its enclosing
 * NavHostFragment, passing optional arguments.
 */
package io.agora.avc.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    fun navigate(fragment: Fragment, @IdRes id: Int, args: Bundle? = null) {
        NavHostFragment.findNavController(fragment).navigate(id, args)
    }
}
