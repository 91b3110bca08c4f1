/*
 * Shares one instance that builds horizontal, non-reversed linear layout managers, plus a static
 * rounding helper.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.math.RoundingMode

class MyUtil private constructor() {

    fun getLayoutHorirontal(context: Context) =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    companion object {
        private val instance = MyUtil()

        fun getInstance() = instance

        // Rounds half away from zero using the double's shortest decimal form, so round(2.345, 2)
        // gives 2.35.
        fun round(value: Double, places: Int): Double =
            BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
    }
}
