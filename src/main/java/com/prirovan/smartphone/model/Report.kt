/*
 * A parcelable list row that can nest child reports, so a whole tree can travel in a Bundle, with
 * an expanded flag on each node.
 */
package com.prirovan.smartphone.model

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.View

import com.prirovan.smartphone.presentation.base.GenericItem

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class Report(
    var icon: Int? = null,
    var name: String? = null,
    var items: Array<Report>? = null,
    var expanded: Boolean = false
) : GenericItem, Parcelable {
    override fun getType(): Int = 0
    /**
     * Worked out from items on every read, so items must be set before it is read.
     */
    var hasItems: Boolean = false
        get() = items!!.isNotEmpty()
    // Rows without child reports keep their space but are not shown
    var visibility: Int = 0
        get() = if (items!!.isEmpty()) View.INVISIBLE else View.VISIBLE
}
