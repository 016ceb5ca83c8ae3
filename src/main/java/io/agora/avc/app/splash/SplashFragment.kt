/*
 * Shows the splash layout and, when SplashViewModel emits a destination, replaces itself with that
 * screen; it does no setup of its own.
 */
package io.agora.avc.app.splash

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import io.agora.avc.R
import io.agora.avc.databinding.FragmentSplashBinding
import io.agora.frame.base.BaseFragment

class SplashFragment : BaseFragment<SplashViewModel, FragmentSplashBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun initialize(savedInstanceState: Bundle?) {}

    override fun allocObserver() {
        mViewModel.destination.observe(viewLifecycleOwner) { destination ->
            // The splash leaves the back stack, so Back from the next page does not return here.
            NavHostFragment.findNavController(this).popBackStack()
            // Navigating after the pop, with the same controller, makes the destination take the
            // splash's place instead of stacking on top of it.
            NavHostFragment.findNavController(this).navigate(destination)
        }
    }
}
