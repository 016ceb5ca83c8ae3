/*
 * Bottom sheet that offers three sign-in routes. It reads an integer under "type_company" from its
 * arguments, defaulting to 1, and passes it on only to the QR route. The other routes either
 * return to the we-work selection destination or open the generic web destination with the URL
 * from WebUrlProvider.
 */
package io.agora.avc.app.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import io.agora.avc.R
import io.agora.avc.app.web.WebUrlProvider
import io.agora.avc.databinding.FragmentLoginOperationBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.frame.base.BaseSheetDialogFragment
import io.agora.frame.base.BaseViewModel

class LoginOperationFragment : BaseSheetDialogFragment<BaseViewModel, FragmentLoginOperationBinding>() {
    private var companyType = 1
    override fun getLayoutId() = R.layout.fragment_login_operation

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing argument bundle and a missing key both give 1, so companyType is never unset
        // when the QR route forwards it.
        companyType = arguments?.getInt("type_company") ?: 1
        mBinding.llLoginWithWeWork.setOnClickListener(::onBackToWeWorkSelectionClick)
        mBinding.llLoginWithQr.setOnClickListener(::onWeWorkWebClick)
        mBinding.llLoginWithEmail.setOnClickListener(::onWebClick)
    }

    private fun onBackToWeWorkSelectionClick(view: View) {
        // Back handling runs before the navigation, so this sheet is left before
        // action_global_we_work_selection opens.
        onBackPressed()
        NavigationHelper.navigate(this, R.id.action_global_we_work_selection)
    }

    private fun onWeWorkWebClick(view: View) {
        NavigationHelper.navigate(this, R.id.action_global_wework_web, bundleOf("type_company" to companyType))
    }

    private fun onWebClick(view: View) {
        NavigationHelper.navigate(this, R.id.action_global_web, bundleOf("key_url" to WebUrlProvider.getUrl()))
    }
}
