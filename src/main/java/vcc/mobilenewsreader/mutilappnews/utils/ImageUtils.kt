package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageUtils {
    /** Loads [url] into [imageView]; a load that cannot start leaves the view as it was. */
    fun loadGlide(context: Context, url: String?, imageView: ImageView) {
        try {
            Glide.with(context).load(url).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
