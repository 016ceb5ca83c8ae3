/*
 * A RecyclerView holder for a view, with no binding or state.
 */
package io.agora.avc.app.attendees

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
