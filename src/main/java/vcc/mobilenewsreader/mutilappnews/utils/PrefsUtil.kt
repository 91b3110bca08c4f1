/*
 * Reads strings from the app's default shared preferences, giving default for an absent key.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.preference.PreferenceManager

class PrefsUtil private constructor(private val context: Context) {

    @Suppress("DEPRECATION")
    fun getPref(key: String, default: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, default) ?: default

    companion object {
        /**
         * Each call builds a new wrapper around the given context.
         */
        fun getInstance(context: Context) = PrefsUtil(context)
    }
}
