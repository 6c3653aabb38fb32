/*
 * Moves the splash seek bar forward one step every 50 ms until it reaches splashDelay or stops at
 * 100.
 */
package com.velnerel.yydh.ui.activity

import kotlinx.coroutines.delay

suspend fun SplashActivity.runProgressLoop() {
    while (seekBar.progress < 100 && seekBar.progress != splashDelay) {
        seekBar.progress++
        delay(50)
    }
}
