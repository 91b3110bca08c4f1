/*
 * Shows Data items as rows inflated from the given layout: each bind puts the title in
 * tv_trend_title, hands the avatar to ImageUtils.loadGlide for img_trend_avatar, and sets a click
 * that reports the item and its position to the listener. Rows cache no views, so every bind looks
 * them up by id again.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

// No caller shows what the three flags change, so none is read.
@Suppress("UNUSED_PARAMETER")
class TrendAdapter(
    private val context: Context,
    private val layoutId: Int,
    private val items: MutableList<Data>,
    private val listener: OnClickHomeListener,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The layout passed as layoutId must contain tv_trend_title and img_trend_avatar, since every
     * bind looks both up by id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_trend_title).text = data.title
        ImageUtils.loadGlide(context, data.avatar, holder.itemView.findViewById(R.id.img_trend_avatar))
        holder.itemView.setOnClickListener { listener.onClickItem(data, position) }
    }
}
