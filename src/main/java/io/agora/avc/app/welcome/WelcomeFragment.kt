/*
 * Shows the welcome layout and, when its Start button is tapped, leaves the welcome screen for the
 * enter destination. getLayoutId supplies the layout resource, initialize attaches the click
 * handler, and onConfigurationChanged repeats the inflate-then-bind steps by hand.
 */
package io.agora.avc.app.welcome

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation

import io.agora.avc.R
import io.agora.avc.databinding.FragmentWelcomeBinding
import io.agora.frame.base.NovelFragment

/**
 * a simple page for welcome
 */
class WelcomeFragment : NovelFragment<WelcomeViewModel, FragmentWelcomeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_welcome
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // rebuild the layout so it picks up the new configuration, and bind its new Start button
        val group = view as ViewGroup
        group.removeAllViews()
        group.addView(onCreateView(layoutInflater, group, null))
        // Must follow addView, because the old Start button was removed with the old views and the
        // new one has no listener yet.
        initialize(null)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.start.setOnClickListener(::navigateToEnter)
    }

    private fun navigateToEnter(view: View) {
        // Pops the current entry first so that pressing back from enter does not return to this
        // screen.
        Navigation.findNavController(view).popBackStack()
        Navigation.findNavController(view).navigate(R.id.enter)
    }
}
