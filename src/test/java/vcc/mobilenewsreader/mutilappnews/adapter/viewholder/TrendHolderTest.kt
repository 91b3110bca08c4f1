/*
 * Checks TrendHolder.setData against an ItemTrendLayoutBinding in a Robolectric activity. A null
 * or empty list hides the section. A non-empty list shows it with a horizontal list whose rows
 * carry the titles and report taps with their item and position.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendLayoutBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data

@RunWith(RobolectricTestRunner::class)
class TrendHolderTest {

    @Test
    fun setDataShowsTappableRowsAndEmptyListHidesSection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val taps = mutableListOf<Pair<Data, Int>>()
        val binding = ItemTrendLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
        // Set as content so the RecyclerView is measured and lays out its rows.
        activity.setContentView(binding.root)
        val holder = TrendHolder(activity, binding, object : OnClickHomeListener {
            override fun onClickItem(data: Data, position: Int) {
                taps += data to position
            }
        })
        holder.setData(null)
        assertEquals(View.GONE, binding.llRootTrend.visibility)

        val items = listOf(Data(title = "First"), Data(title = "Second"))
        holder.setData(items)
        // Lets the RecyclerView finish layout before its children are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Only laid-out children are read, so the test expects both rows to be on screen.
        val rows = (0 until binding.rclTrend.childCount).map { binding.rclTrend.getChildAt(it) }
        assertEquals(View.VISIBLE, binding.llRootTrend.visibility)
        assertEquals(LinearLayoutManager.HORIZONTAL, (binding.rclTrend.layoutManager as LinearLayoutManager).orientation)
        assertEquals(listOf("First", "Second"), rows.map { it.findViewById<TextView>(R.id.tv_trend_title).text.toString() })
        rows[1].performClick()
        assertEquals(listOf(items[1] to 1), taps)

        // Hiding again after a non-empty list shows that setData sets visibility both ways.
        holder.setData(emptyList())
        assertEquals(View.GONE, binding.llRootTrend.visibility)
    }
}
