/*
 * Inflates item_trend_layout and gathers its views by id into one holder object, which
 * TrendHolderTest hands to TrendHolder.
 */
package vcc.mobilenewsreader.mutilappnews.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R

/** View binding of layout/item_trend_layout.xml, written by hand: no generator runs here. */
class ItemTrendLayoutBinding private constructor(
    val root: LinearLayout, val imgTrend: ImageView, val imgTrendAfamily: ImageView,
    val lineBottomTrend: View, val llRootTrend: LinearLayout, val rclTrend: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTrendLayoutBinding {
            // Inflated with attachToParent false, so parent only supplies layout params; the cast
            // needs the layout's root to be a LinearLayout.
            val root = inflater.inflate(R.layout.item_trend_layout, parent, false) as LinearLayout
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // root is passed as both root and llRootTrend, so hiding llRootTrend hides the whole
            // view.
            return ItemTrendLayoutBinding(
                root, root.findViewById(R.id.img_trend), root.findViewById(R.id.img_trend_afamily),
                root.findViewById(R.id.line_bottom_trend), root, root.findViewById(R.id.rcl_trend)
            )
        }
    }
}
