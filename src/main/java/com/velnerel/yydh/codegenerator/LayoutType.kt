/*
 * Names four layout file types: activity, fragment, dialog and recycleViewAdapter.
 */
package com.velnerel.yydh.codegenerator

/**
 * @Description 布局文件类型
 */
enum class LayoutType {
    activity,
    fragment,
    dialog,
    recycleViewAdapter
}
