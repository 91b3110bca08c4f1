/*
 * Callback that receives a tapped item and the position it was bound at.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data

interface OnClickRecycleItem {
    fun onClickItem(data: Data, position: Int)
}
