/*
 * Shows each search result as one plain city row, styled like the city list's rows, and passes a
 * tapped name to mSearchListener.
 */
package com.velnerel.yydh.city

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velnerel.yydh.data.net.response.rtbus.city.CityResult

/**
 * 城市搜索结果
 */
class CitySearchAdapter(private val mContext: Context?, private val mResults: ArrayList<CityResult>) : BaseAdapter() {

    var mSearchListener: CitySearchListener? = null

    override fun getCount(): Int = mResults.size

    override fun getItem(position: Int): CityResult = mResults[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row takes the parent's context, or the constructor's context if there is no
        // parent, and that context must then not be null.
        val row = (convertView as? TextView) ?: CityListAdapter.textRow(parent?.context ?: mContext!!, false)
        row.text = getItem(position).name
        row.setOnClickListener { mSearchListener?.onCityPicked(getItem(position).name) }
        return row
    }

    interface CitySearchListener {
        fun onCityPicked(city: String?)
    }
}
