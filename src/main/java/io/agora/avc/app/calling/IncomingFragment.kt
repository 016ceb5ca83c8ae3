/*
 * Shows an incoming call from the IncomingData passed in arguments and forwards decline and answer
 * taps, and the back key, to IncomingViewModel. The view model is initialised in onCreate, before
 * the view exists, so ringing and the timeout start when the fragment is created, not each time
 * its view is rebuilt. closeEvent then pops this screen.
 */
package io.agora.avc.app.calling

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.agora.valoran.bean.IncomingData
import com.bumptech.glide.Glide
import io.agora.avc.R
import io.agora.avc.databinding.FragmentIncomingBinding
import io.agora.avc.glide.BlurTransformation
import io.agora.avc.utils.JsonUtils
import io.agora.frame.base.NovelFragment

/**
 * The incoming-call screen (argument "data": the IncomingData as JSON). The caller's avatar, blurred,
 * fills the background (firstImage); secondImage declines, thirdImage answers.
 */
class IncomingFragment : NovelFragment<IncomingViewModel, FragmentIncomingBinding>() {
    private var data: IncomingData? = null

    override fun getLayoutId() = R.layout.fragment_incoming

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = JsonUtils.fromJson(arguments?.getString("data"), IncomingData::class.java)
        mViewModel.init(data)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // With no parsable data the view stays unfilled, because the view model has already asked
        // to close.
        val call = data ?: return
        mBinding.textView1.text = call.inviterName ?: getString(R.string.unknown_user)
        mBinding.textView2.text = getString(R.string.invite_in_avc, call.rid)
        mBinding.textView3.setText(R.string.incoming_decline)
        mBinding.textView4.setText(R.string.incoming_answer)
        Glide.with(this).load(call.inviterAvatar).placeholder(R.drawable.ic_head_portrait2).into(mBinding.shapeImage)
        Glide.with(this).load(call.inviterAvatar).transform(BlurTransformation(requireContext())).into(mBinding.firstImage)
        mBinding.secondImage.setOnClickListener { mViewModel.decline() }
        mBinding.thirdImage.setOnClickListener { mViewModel.answer() }
    }

    override fun allocObserver() {
        mViewModel.closeEvent.observe(this) { close() }
    }

    override fun onBackPressed() = mViewModel.decline()

    private fun close() {
        val nav = findNavController()
        // Pops only while this screen is on top, so a close event that arrives after navigating
        // elsewhere does not pop another destination.
        if (nav.currentDestination?.id == R.id.incoming) nav.popBackStack()
    }
}
