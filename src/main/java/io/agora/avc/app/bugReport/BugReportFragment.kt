/*
 * Runs the bug report sheet: type and contact chips, a category dropdown, a description with a
 * live counter, a row of attached images, and buttons to add an image, attach logs and submit.
 * User actions go straight to BugReportViewModel, and its images, logAttached and statusEvent
 * values drive the view back. A retry request posted on the activity-wide MainViewModel is
 * forwarded to this sheet's view model.
 */
package io.agora.avc.app.bugReport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.Attachment
import io.agora.avc.databinding.FragmentBugReportBinding
import io.agora.avc.widget.BugReportChipGroup
import io.agora.frame.base.BaseSheetDialogFragment
import java.io.File

class BugReportFragment : BaseSheetDialogFragment<BugReportViewModel, FragmentBugReportBinding>() {
    /**
     * Taken from the activity's ViewModelStore, so this sheet shares one MainViewModel with the
     * activity's other screens.
     */
    private val mainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }
    private val imageAdapter = ImageAdapter()
    /**
     * Registered as a property, since result launchers must be registered before the fragment
     * starts. A cancelled pick gives a null uri and adds nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { mViewModel.addImage(it) }
    }

    override fun getLayoutId() = R.layout.fragment_bug_report

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        addChips(mBinding.cgBugType, R.array.bug_report_types, true)
        addChips(mBinding.cgContact, R.array.bug_report_contacts, false)
        // Contact chips start unchecked and allow at most one choice, so submit() reads a single
        // checkedChipId.
        mBinding.cgContact.isSingleSelection = true
        val categories = resources.getStringArray(R.array.bug_report_categories)
        mBinding.actvCategory.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, categories))
        // Preselects the first category without filtering (the false argument), so a category is
        // always sent. categories[0] needs a non-empty array.
        mBinding.actvCategory.setText(categories[0], false)
        mBinding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // For example, 12 characters show the string formatted with 12 and 500. Any
                // non-blank text hides the error line, which only submit() shows.
                mBinding.tvCount.text = getString(R.string.bug_report_count, text?.length ?: 0, MAX_DESCRIPTION)
                if (!text.isNullOrBlank()) mBinding.tvError.visibility = View.GONE
            }
        })
        mBinding.tvCount.text = getString(R.string.bug_report_count, 0, MAX_DESCRIPTION)
        mBinding.rvImages.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.rvImages.adapter = imageAdapter
        mBinding.btnAddImage.setOnClickListener { pickImage.launch("image/*") }
        mBinding.btnAddLog.setOnClickListener { mViewModel.addLogs() }
        mBinding.btnSubmit.setOnClickListener { submit() }
    }

    override fun allocObserver() {
        mViewModel.images.observe(viewLifecycleOwner) { imageAdapter.submit(it) }
        mViewModel.logAttached.observe(viewLifecycleOwner) { mBinding.btnAddLog.isEnabled = !it }
        mViewModel.statusEvent.observe(viewLifecycleOwner) { status ->
            mBinding.btnSubmit.isEnabled = status != 1
            // Statuses arrive only for the issue this sheet submitted, because
            // BugReportViewModel.onEventReceived filters on its own issue.
            if (status == 4) onBackPressed()
        }
        // The upload dialog's retry button reaches this screen through the main view model.
        mainViewModel.uploadRetryEvent.observe(viewLifecycleOwner) { mViewModel.retry() }
    }

    private fun submit() {
        // Each type chip carries its position as an Int tag, so checking the first and third chips
        // gives [1, 3].
        val tags = mBinding.cgBugType.checkedChipIds.map { mBinding.cgBugType.findViewById<Chip>(it).tag as Int }
        val contactChip = mBinding.cgContact.findViewById<Chip>(mBinding.cgContact.checkedChipId)
        val contactText = mBinding.tilContact.editText?.text?.toString().orEmpty()
        // A chip labelled A with text 123 gives "A: 123". Blank text, or no checked chip, sends
        // the text alone.
        val contact = if (contactText.isBlank() || contactChip == null) contactText else "${contactChip.text}: $contactText"
        val ok = mViewModel.submit(
            tags, mBinding.actvCategory.text.toString(), mBinding.edtDescription.text?.toString().orEmpty(), contact
        )
        // The view model refuses only a blank description, so the error line and the focus point
        // at that field.
        if (!ok) {
            mBinding.tvError.visibility = View.VISIBLE
            mBinding.edtDescription.requestFocus()
        }
    }

    /** Chip tags are 1-based positions in the array. */
    private fun addChips(group: BugReportChipGroup, array: Int, checkable: Boolean) {
        resources.getStringArray(array).forEachIndexed { index, text ->
            group.addView(Chip(requireContext()).apply {
                id = View.generateViewId()
                this.text = text
                tag = index + 1
                // Every chip is checkable; the checkable flag only decides whether the first chip
                // starts checked.
                isCheckable = true
                isChecked = checkable && index == 0
            })
        }
    }

    /**
     * Shows each attachment as a square of bug_report_image_size pixels. A tap removes it through
     * the view model, whose new list comes back through submit().
     */
    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Attachment> = emptyList()

        fun submit(list: List<Attachment>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = resources.getDimensionPixelSize(R.dimen.bug_report_image_size)
            val view = ImageView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val attachment = items[position]
            (holder.itemView as ImageView).setImageURI(attachment.path?.let { android.net.Uri.fromFile(File(it)) })
            holder.itemView.setOnClickListener { mViewModel.removeImage(attachment) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val MAX_DESCRIPTION = 500
    }
}
