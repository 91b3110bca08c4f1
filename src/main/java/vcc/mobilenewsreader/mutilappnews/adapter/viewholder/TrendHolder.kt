/*
 * Binds a horizontal strip of trending Data items inside a home-feed RecyclerView row.
 * Construction sets which trend header views are visible, and setData either hides the whole row
 * or builds a fresh TrendAdapter over a copy of the list, using a horizontal layout manager from
 * MyUtil.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.TrendAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendLayoutBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class TrendHolder(
    private val context: Context,
    private val binding: ItemTrendLayoutBinding,
    private val callback: OnClickHomeListener
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        if ("AutoPro".equals("afamily", true)) {
            binding.imgTrendAfamily.visibility = View.VISIBLE
            binding.imgTrend.visibility = View.GONE
            binding.lineBottomTrend.visibility = View.VISIBLE
        } else if ("AutoPro".equals("kenh14", true)){
            binding.llRootTrend.visibility = View.GONE
        }
    }

    fun setData(list: List<Data>?) {
        // A null or empty list hides the row instead of showing an empty strip.
        if (list.isNullOrEmpty() || "AutoPro".equals(
                "kenh14",
                true
            )
        ) {
            binding.llRootTrend.visibility = View.GONE
            return
        }
        // A new adapter is built on every bind, over a mutable copy so the adapter gets its own
        // list instance rather than the caller's.
        val trendingAdapter =
            TrendAdapter(
                context,
                R.layout.item_trend,
                list.toMutableList(),
                callback,
                false,
                false,
                true
            )
        binding.rclTrend.layoutManager = MyUtil.getInstance().getLayoutHorirontal(context)
        binding.rclTrend.adapter = trendingAdapter
        // The row is made visible again only at the end of a full bind, so a holder reused after a
        // hidden bind reappears.
        binding.llRootTrend.visibility = View.VISIBLE
    }
}
