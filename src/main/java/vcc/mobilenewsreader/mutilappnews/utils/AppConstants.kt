package vcc.mobilenewsreader.mutilappnews.utils

object AppConstants {
    // The advertising id: no ad service here, so it keeps its default.
    var ifads = ""

    object KeySharePreferences {
        const val ID_VIETID = "ID_VIETID"
    }
}
