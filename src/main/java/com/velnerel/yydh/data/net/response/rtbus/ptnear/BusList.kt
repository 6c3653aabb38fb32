/*
 * Declares an empty parcelable class with a type parameter and no properties.
 */
package com.velnerel.yydh.data.net.response.rtbus.ptnear

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class BusList<T>() : Parcelable
