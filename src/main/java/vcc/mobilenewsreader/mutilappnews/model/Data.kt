/*
 * One news item's ids, title, avatar and social counter, all defaulted so callers pass only named
 * fields.
 */
package vcc.mobilenewsreader.mutilappnews.model

class Data(
    val newsId: Long = 0,
    val zoneId: Long = 0,
    val title: String? = null,
    val avatar: String? = null,
    val socialType: String? = null,
    val socicalCount: Long = 0,
    var box: String? = null,
    var isFirstLog: Boolean = false
)
