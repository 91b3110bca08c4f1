/*
 * Supplies ViewPager pages, one per Data item, each inflated from item_other and filled by the
 * nested ViewHolder. instantiateItem inflates a fresh page, binds it through ViewHolder.setData,
 * adds it to the container and returns the page view itself as the key, which isViewFromObject
 * matches and destroyItem removes. setData labels the item with a box string chosen by typeView,
 * sends a scroll-relation tracking event at most once per Data object, then shows the title, image
 * and a social counter. Clicks go to the OnClickRecycleItem callback with the item and its
 * position.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

/**
 * typeView is compared only with the two companion constants; any value other than
 * TYPE_VIEW_DONT_FORGET gets the caring box label and skips the dont-forget rules.
 */
class ViewPagerItemInHomeAdapter(
    private val context: Context,
    private val listData: List<Data>,
    private val mCallback: OnClickRecycleItem,
    private val typeView: Int
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view as its key, so a page matches its key only when
        // both are the same view.
        return view == `object`
    }

    override fun getCount(): Int {
        return listData.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key this adapter hands out is the inflated View from
        // instantiateItem.
        container.removeView(`object` as View)
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is added to the container explicitly after it has
        // been bound.
        val viewItem = layoutInflater.inflate(R.layout.item_other, container, false)
        val holder = ViewHolder(viewItem, position, mCallback)
        // Each new page overwrites the container tag, so it holds only the most recently created
        // holder.
        container.tag = holder
        val data = listData[position]
        holder.setData(context, data, typeView, position)
        container.addView(viewItem)
        return viewItem
    }

    /**
     * Holders are never recycled: one is made per instantiated page, and the click position is
     * fixed at construction.
     */
    class ViewHolder(
        itemView: View,
        position: Int,
        callback: OnClickRecycleItem?
    ) {
        private var data: Data? = null
        private val avatar: ImageView = itemView.findViewById(R.id.img_item_relation_avatar)
        private val title: TextView = itemView.findViewById(R.id.tv_item_relation_title)
        private val relCount: RelativeLayout = itemView.findViewById(R.id.rel_item_relation_count)
        private val tvCount: TextView = itemView.findViewById(R.id.tv_item_relation_count)
        private val imgIconRelation: ImageView = itemView.findViewById(R.id.img_icon_relation)
        fun setData(context: Context, data: Data, typeView: Int, position: Int) {
            try {
                // The box is set first because the tracking call below passes data.box, and it is
                // written onto the shared Data object itself.
                data.box =
                    if (typeView == TYPE_VIEW_DONT_FORGET) context.resources?.getString(R.string.box_dont_forget) else context.resources?.getString(
                        R.string.box_caring
                    )
                this.data = data

                // The flag lives on the Data object, so a page destroyed and re-created by swiping
                // back does not log again; it is set only after the tracking call returns without
                // throwing.
                if (!data.isFirstLog) {
                    Module.getInstance(context).scrollRelation(
                        data.newsId.toString(),
                        data.zoneId.toString(),
                        position,
                        AppConstants.ifads,
                        -1,
                        "-1",
                        PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        "10001",
                        data.box
                    )
                    data.isFirstLog = true
                }

                title.text = data.title
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                ImageUtils.loadGlide(
                    context,
                    data.avatar,
                    avatar
                )

                // The dont-forget box shows no counter for cafef, kenh14 and afamily, the caring box none for soha
                if ((typeView == TYPE_VIEW_DONT_FORGET && ("AutoPro".lowercase() == "cafef"
                            || "AutoPro".lowercase() == "kenh14" || "AutoPro".lowercase() == "afamily"))
                    || ((typeView == TYPE_VIEW_CARING) && ("AutoPro".lowercase() == "soha"))
                ) {
                    return
                }

                // A count of 0 passes this check: for view it is hidden below, while share and
                // comment show 0.
                if (data.socialType.isNullOrEmpty() || data.socicalCount < 0) {
                    relCount.visibility = View.GONE
                    return
                }
                relCount.visibility = View.VISIBLE
                // An unknown socialType leaves relCount visible with the layout's own text and
                // icon, since no branch changes them.
                when (data.socialType) {
                    "view" -> {
                        // Under the dont-forget box a view counter is never shown.
                        if (typeView == TYPE_VIEW_DONT_FORGET) {
                            tvCount.visibility = View.GONE
                            imgIconRelation.visibility = View.GONE
                            relCount.visibility = View.GONE
                            return
                        }
                        imgIconRelation.setBackgroundResource(R.drawable.ic_box_view)
                        // For example, 250 views shows the raw number followed by the view_count
                        // string.
                        if (data.socicalCount in 1L..999) {
                            tvCount.text = "" + data.socicalCount + " " + context.getString(R.string.view_count)
                            tvCount.visibility = View.VISIBLE
                            imgIconRelation.visibility = View.VISIBLE
                            relCount.visibility = View.VISIBLE
                        } else if (data.socicalCount <= 0) {
                            tvCount.visibility = View.GONE
                            imgIconRelation.visibility = View.GONE
                            relCount.visibility = View.GONE
                        } else {
                            tvCount.visibility = View.VISIBLE
                            imgIconRelation.visibility = View.VISIBLE
                            relCount.visibility = View.VISIBLE
                            // For example, 12345 is divided to 12.345 and passed to MyUtil.round
                            // with 1; the point in its printed result is then turned into a comma
                            // before the k_view_count string.
                            val viewCount = MyUtil.round(data.socicalCount.toDouble() / 1000, 1)
                                .toString() + context.getString(R.string.k_view_count)
                            tvCount.text = viewCount.replace(".", ",")
                        }
                    }
                    "share" -> {
                        // Visibility is not touched here; it can rely on layout defaults because
                        // every page is freshly inflated.
                        imgIconRelation.setBackgroundResource(R.drawable.ic_box_fb)
                        tvCount.text = context.getString(R.string.l_share, "" + data.socicalCount)
                    }
                    "comment" -> {
                        imgIconRelation.setBackgroundResource(R.drawable.ic_box_comment)
                        tvCount.text = context.getString(R.string.l_comment, "" + data.socicalCount)
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                // Any exception during binding is printed and swallowed, so a page can be left
                // partly filled.
                e.printStackTrace()
            }
        }

        init {
            // data stays null until setData gets past its first steps, so clicks before a bind are
            // ignored.
            itemView.setOnClickListener {
                if (data != null && callback != null) callback.onClickItem(
                    data!!,
                    position
                )
            }
        }
    }

    companion object {
        const val TYPE_VIEW_CARING = 1
        const val TYPE_VIEW_DONT_FORGET = 2
    }

    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
