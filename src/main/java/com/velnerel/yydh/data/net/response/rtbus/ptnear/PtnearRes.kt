/*
 * Parcelable response holding a nullable list of PtnearList entries plus nullable error and return
 * code strings.
 */
package com.velnerel.yydh.data.net.response.rtbus.ptnear

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class PtnearRes(
    val returl_list: List<PtnearList>?,
    val error_code: String?,
    val return_code: String?
): Parcelable
