package com.velnerel.yydh.data.entity

data class NaviPath(
    val camera: String,//	此线路道路的摄像头总个数
    val length: String,//	此线路总距离
    val time: String//	此线路总时间
)
