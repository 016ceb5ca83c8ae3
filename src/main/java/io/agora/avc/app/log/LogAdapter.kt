/*
 * Shows log entries in a RecyclerView, one TextView row per LogData, with the text colored by
 * level. ListAdapter diffs each submitted list on a background thread using the callback below,
 * then binds changed rows through LogViewHolder. The callback treats two entries as the same item
 * when their levels match, and as unchanged when their text matches.
 */
package io.agora.avc.app.log

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.R
import io.agora.logger.LogData
import io.agora.logger.Logger

class LogAdapter(
    private val context: Context
) : ListAdapter<LogData, LogAdapter.LogViewHolder>(object : DiffUtil.ItemCallback<LogData>() {
    override fun areItemsTheSame(oldItem: LogData, newItem: LogData): Boolean =
        oldItem.level == newItem.level

    override fun areContentsTheSame(oldItem: LogData, newItem: LogData): Boolean =
        oldItem.text == newItem.text

}) {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val view = inflater.inflate(R.layout.item_log, parent, false)

        return LogViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    // Inner so that bind can resolve colors through the adapter's context.
    inner class LogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView = itemView.findViewById<TextView>(R.id.logText)

        fun bind(log: LogData) {
            textView.text = log.text
            // log type 4 is an error, 8 a warning
            val color = when (log.level) {
                Logger.ERROR -> R.color.colorLogError
                Logger.WARN -> R.color.colorLogWarning
                else -> R.color.colorLogNormal
            }
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
    }
}
