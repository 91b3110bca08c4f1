/*
 * Runs ViewPagerItemInHomeAdapter in a pager attached to a Robolectric activity and finds each
 * instantiated page by its title. It checks the counter shown for each box type, the item and
 * position reported on a tap, and the lines logged under tag "Module".
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants

@RunWith(RobolectricTestRunner::class)
class ViewPagerItemInHomeAdapterTest {
    private val taps = mutableListOf<Pair<Data, Int>>()

    // Attached to a window, as a ViewPager instantiates pages only then.
    private fun pager(items: List<Data>, type: Int, pageLimit: Int): ViewPager {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager(activity)
        pager.offscreenPageLimit = pageLimit
        activity.setContentView(pager)
        pager.adapter = ViewPagerItemInHomeAdapter(activity, items, object : OnClickRecycleItem {
            override fun onClickItem(data: Data, position: Int) {
                taps += data to position
            }
        }, type)
        // Runs queued main-looper work so the pages exist before the caller reads them.
        idle()
        return pager
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Maps each instantiated page by its title, so titles must be unique and only pages inside the
     * offscreen limit can be found.
     */
    private fun pages(pager: ViewPager) = (0 until pager.childCount).map { pager.getChildAt(it) }
        .associateBy { it.findViewById<TextView>(R.id.tv_item_relation_title).text.toString() }

    /**
     * For each item, its counter text, or null when the counter block isn't visible; getValue
     * throws if that item's page isn't instantiated.
     */
    private fun counters(pager: ViewPager, items: List<Data>) = items.map { pages(pager).getValue(it.title!!) }.map {
        if (it.findViewById<View>(R.id.rel_item_relation_count).visibility != View.VISIBLE) null
        else it.findViewById<TextView>(R.id.tv_item_relation_count).text.toString()
    }

    @Test
    fun caringBoxShowsCountersHidesMissingTypeOrNegativeCountAndReportsTaps() {
        // Titles run 0 to 5. Expected: view 5 shows a plain count, view 1500 shows 1,5 with the
        // thousands label, and a share of 0 is still shown. A null type or a count of -1 hides the
        // counter.
        val items = listOf("view" to 5L, "view" to 1500L, "share" to 0L, "comment" to 12L, null to 5L, "share" to -1L)
            .mapIndexed { i, (type, count) -> Data(title = "$i", socialType = type, socicalCount = count) }
        // A limit of 5 around current item 0 instantiates all six pages.
        val pager = pager(items, ViewPagerItemInHomeAdapter.TYPE_VIEW_CARING, 5)
        val res = pager.context
        assertEquals(listOf("5 " + res.getString(R.string.view_count), "1,5" + res.getString(R.string.k_view_count),
            res.getString(R.string.l_share, "0"), res.getString(R.string.l_comment, "12"), null, null), counters(pager, items))
        pages(pager).getValue("1").performClick()
        assertEquals(listOf(items[1] to 1), taps)
    }

    @Test
    fun dontForgetBoxHidesViewCounterAndLogsEachItemOnceWithBoxAndUserId() {
        val items = (1L..3L).map { Data(newsId = it, zoneId = 10 + it, title = "t$it", socialType = "view", socicalCount = 5) }
        // With limit 1 only pages 0 and 1 exist at first, hence counters for two items.
        val pager = pager(items, ViewPagerItemInHomeAdapter.TYPE_VIEW_DONT_FORGET, 1)
        assertEquals(listOf(null, null), counters(pager, items.take(2)))
        // Stored after items 0 and 1 were logged, so only item 2's line carries u42.
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(pager.context).edit()
            .putString(AppConstants.KeySharePreferences.ID_VIETID, "u42").commit()
        // Jumping to 2 keeps pages 1 and 2 and drops page 0, which the return to 0 rebuilds
        // without logging again.
        pager.setCurrentItem(2, false)
        idle()
        assertEquals(setOf("t2", "t3"), pages(pager).keys) // t1 is rebuilt next
        pager.setCurrentItem(0, false)
        idle()

        // Captures newsId, zoneId, a one-digit position, vietId and box from each message.
        val log = Regex("newsId=(\\d+) zoneId=(\\d+) position=(\\d) .*vietId=(\\S+) .*box=(.*)")
        val box = pager.context.getString(R.string.box_dont_forget)
        assertEquals(
            listOf("1 11 0 -1 $box", "2 12 1 -1 $box", "3 13 2 u42 $box"),
            ShadowLog.getLogsForTag("Module").map { log.find(it.msg)!!.groupValues.drop(1).joinToString(" ") }
        )
    }
}
