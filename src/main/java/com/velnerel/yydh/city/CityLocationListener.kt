/*
 * Handles map location callbacks for CityListFragment: a successful fix writes the city name into
 * the fragment's binding and shows a toast, while a failure shows a toast and logs the error code
 * and info.
 */
package com.velnerel.yydh.city

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.velnerel.yydh.databinding.FragmentCityListBinding
import logging.ToastUtils
import me.jessyan.autosize.utils.LogUtils

class CityLocationListener(private val fragment: CityListFragment) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        if (null != location) {
            if (location.errorCode == 0) {//定位成功回调信息，设置相关消息
                // A successful fix with a null or empty city changes nothing and shows no toast.
                if (location.city != null && location.city != "") {
                    fragment.binding.locationCityNameTv.text = location.city
                    ToastUtils.show(fragment, "定位成功!")
                }
            } else {
                ToastUtils.show(fragment, "定位失败!")
                //ErrCode是错误码，errInfo是错误信息
                LogUtils.e("高德地图--location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo)
            }
        }
    }
}
