/*
 * Enumerates message kinds; the only one declared is clickMine.
 */
package com.velnerel.yydh.util.eventbus

enum class MessageType {
    clickMine
}
