package com.welsalia.common.module.mine.crash

import androidx.appcompat.app.AppCompatActivity

/** The crash report screen (CopyCodeListener copies its code). */
open class AhzyCrashActivity : AppCompatActivity()
