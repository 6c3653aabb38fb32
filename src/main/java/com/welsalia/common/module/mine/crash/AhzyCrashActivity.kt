package com.welsalia.common.module.mine.crash

import androidx.appcompat.app.AppCompatActivity

/** The maker's framework class, written from its callers: the crash report screen (CopyCodeListener copies its code). */
open class AhzyCrashActivity : AppCompatActivity()
