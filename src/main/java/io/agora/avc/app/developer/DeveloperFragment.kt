/*
 * Lists developer switches and a backend toggle, reading and writing them through
 * DeveloperViewModel. Each time the settings LiveData emits a DevConfig, every switch is rebound
 * to it and given a callback that writes only its own field through update(). The WeWork switch
 * goes through setWeWorkLogin() instead, and the log switch also opens the log screen when turned
 * on. The action bar text shows the current backend and flips it on tap.
 */
package io.agora.avc.app.developer

import android.os.Bundle
import io.agora.avc.R
import io.agora.avc.bo.DevConfig
import io.agora.avc.databinding.FragmentDeveloperBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.widget.OnActionTxtClickListener
import io.agora.avc.widget.SettingsItemView
import io.agora.frame.base.NovelFragment

class DeveloperFragment : NovelFragment<DeveloperViewModel, FragmentDeveloperBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_developer

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.actionBar.setTitle(getString(R.string.developer_title))
        mBinding.testCrash.setCallback { mViewModel.testCrash() }
        showEnvironment()
        mBinding.actionBar.setOnActionTxtClickListener(object : OnActionTxtClickListener {
            override fun onActionTxtClicked() {
                // Reads the current value, stores its opposite, then redraws the label from the
                // stored value.
                mViewModel.setStaging(!mViewModel.isStaging())
                showEnvironment()
            }
        })
    }

    /** The action text names the backend in use; a tap switches to the other one. */
    private fun showEnvironment() {
        mBinding.actionBar.setActionTxt(getString(if (mViewModel.isStaging()) R.string.developer_env_staging else R.string.developer_env_production))
    }

    override fun allocObserver() {
        mViewModel.settings.observe(viewLifecycleOwner) { bindSwitches(it) }
    }

    private fun bindSwitches(config: DevConfig) {
        bind(mBinding.showLog, config.showLog) {
            mViewModel.update { showLog = it }
            // Only turning the switch on navigates; turning it off just stores false.
            if (it) NavigationHelper.navigate(this, R.id.action_developer_to_log)
        }
        bind(mBinding.connRtm, config.connRtm) { mViewModel.update { connRtm = it } }
        bind(mBinding.notUseMeta, config.notUseMeta) { mViewModel.update { notUseMeta = it } }
        bind(mBinding.notUseDataChannel, config.notUseDataChannel) { mViewModel.update { notUseDataChannel = it } }
        bind(mBinding.weWork, config.isWeWorkLogin) { mViewModel.setWeWorkLogin(it) }
        bind(mBinding.roomSecure, config.roomSecure) { mViewModel.update { roomSecure = it } }
        bind(mBinding.lastMileTest, config.lastMileTest) { mViewModel.update { lastMileTest = it } }
        bind(mBinding.showMediaDetail, config.showMediaDetail) { mViewModel.update { showMediaDetail = it } }
        bind(mBinding.videoRate, config.videoRate) { mViewModel.update { videoRate = it } }
        bind(mBinding.qualityReport, config.qualityReport) { mViewModel.update { qualityReport = it } }
        bind(mBinding.mediaBackground, config.mediaBackground) { mViewModel.update { mediaBackground = it } }
        bind(mBinding.wifiAP, config.wifiAP) { mViewModel.update { wifiAP = it } }
        bind(mBinding.networkEvaluation, config.networkEvaluation) { mViewModel.update { networkEvaluation = it } }
    }

    /** The stored state is shown without calling back, so only the user's toggles are stored. */
    private fun bind(item: SettingsItemView, checked: Boolean, onChanged: (Boolean) -> Unit) {
        item.setCallback(null)
        item.setSwitchChecked(checked)
        // A null from the switch callback is dropped rather than stored.
        item.setCallback { it?.let(onChanged) }
    }
}
