package vcc.mobilenewsreader.mutilappnews.tracking

import android.content.Context
import android.util.Log

/**
 * Stand-in for the app's tracking: its analytics server is not rebuilt here, so each event is
 * written with all its values to the Android log, tag "Module".
 */
class Module private constructor() {

    fun scrollRelation(
        newsId: String, zoneId: String, position: Int, ifads: String, typeId: Int, extra: String,
        vietId: String, code: String, box: String?
    ) {
        Log.i("Module", "scrollRelation newsId=$newsId zoneId=$zoneId position=$position " +
                "ifads=$ifads $typeId $extra vietId=$vietId $code box=$box")
    }

    companion object {
        private val instance = Module()

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context) = instance
    }
}
