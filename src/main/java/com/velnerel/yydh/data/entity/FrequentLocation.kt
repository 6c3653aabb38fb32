/*
 * Holds four optional Location slots, each null until set, and the whole holder is Serializable.
 */
package com.velnerel.yydh.data.entity

import com.velnerel.yydh.database.table.Location
import java.io.Serializable

data class FrequentLocation  (    var home: Location? = null,
                                  var company: Location? = null,
                                  var often1: Location? = null,
                                  var often2: Location? = null): Serializable
