/*
 * Developer screen that lists in-memory logs filtered by a level bitmask, and reloads them
 * whenever a filter item is toggled or Logger reports a new entry. The view model supplies the
 * filtered list through logs and a loading status through statusEvent. Each list goes to
 * LogAdapter, and the view then scrolls to the newest entry unless the user has touched it. The
 * log listener is registered in initialize and cleared in onDestroyView, so reloads stop once the
 * view is gone.
 */
package io.agora.avc.app.log

import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.agora.avc.R
import io.agora.avc.databinding.FragmentLogBinding
import io.agora.avc.widget.LoadingDialog
import io.agora.frame.base.NovelFragment
import io.agora.logger.LogData
import io.agora.logger.LogToMemory
import io.agora.logger.Logger

class LogFragment : NovelFragment<LogViewModel, FragmentLogBinding>() {


    // log level bits: 2 info, 4 error, 8 warning; warnings and errors are shown by default
    private var logLevelMask = 12

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter: LogAdapter by lazy { LogAdapter(requireContext()) }

    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_log

    override fun allocObserver() {
        mViewModel?.logs?.observe(this) { submitLogs(it) }
        mViewModel?.statusEvent?.observe(this) { handleStatus(it) }
    }


    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        mBinding.toolbar.inflateMenu(R.menu.developer_log_menu)

        // Each check mark shows whether its level's bit is set in the starting mask.
        mBinding.toolbar.menu.findItem(R.id.info)
            ?.isChecked = logLevelMask and Logger.INFO != 0
        mBinding.toolbar.menu.findItem(R.id.warning)
            ?.isChecked = logLevelMask and Logger.WARN != 0
        mBinding.toolbar.menu.findItem(R.id.error)
            ?.isChecked = logLevelMask and Logger.ERROR != 0

        mBinding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter

        Logger.setLogListener(logListener)

        mBinding.recyclerView.setOnTouchListener(::onTouch)

        mViewModel?.loadLogs(logLevelMask)
    }


    private val logListener = object : LogToMemory.LogListener {
        override fun newLog(level: Int) {
            // Every new log entry reloads the whole filtered list with the current mask.
            mViewModel?.loadLogs(logLevelMask, false)
        }
    }


    private fun scrollToBottom() {
        // Scrolls only when there are at least two entries and the list has not been touched; with
        // one entry, itemCount - 1 is 0 and nothing happens. The 200 ms delay gives the
        // asynchronous diff from submitList time to land before scrollToLatest reads itemCount
        // again.
        if (adapter.itemCount - 1 > 0 && !userTouching)
            mBinding.recyclerView.postDelayed({ scrollToLatest() }, 200)
    }


    private fun submitLogs(list: MutableList<LogData>) {
        adapter.submitList(list)
        scrollToBottom()
    }

    // 0 shows the loading dialog, 1 and 3 dismiss it
    private fun handleStatus(status: Int?) {
        when (status) {
            0 -> loadingDialog.show()

            1,
            3 -> loadingDialog.dismiss()
        }
    }

    private fun onNavigationClick(v: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // The check state is flipped first, then the matching bit is cleared and set back only if
        // the item is now checked. For example, unchecking warning removes just the warning bit
        // and leaves the others as they were.
        item.apply { isChecked = !isChecked }
        when (item.itemId) {
            R.id.info -> logLevelMask = logLevelMask
                .and(Logger.INFO.inv())
                .or(if (item.isChecked) Logger.INFO else 0)

            R.id.warning -> logLevelMask = logLevelMask
                .and(Logger.WARN.inv())
                .or(if (item.isChecked) Logger.WARN else 0)

            R.id.error -> logLevelMask = logLevelMask
                .and(Logger.ERROR.inv())
                .or(if (item.isChecked) Logger.ERROR else 0)
        }
        mViewModel?.loadLogs(logLevelMask)
        // Returning true marks the click as handled.
        return true
    }


    /**
     * Set on the first touch and not cleared anywhere in this class, so after any touch new
     * entries no longer auto-scroll.
     */
    private var userTouching = false

    private fun onTouch(v: View, e: MotionEvent): Boolean {
        userTouching = true;
        // Returning false leaves the touch to the RecyclerView, so scrolling still works.
        return false;
    }

    private fun scrollToLatest() {
        mBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops the listener from reloading logs for a view that no longer exists.
        Logger.setLogListener(null)
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }
}
