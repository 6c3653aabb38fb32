/*
 * Backs a city picker list in which position 0 is a three-column grid of hot cities and each later
 * position is one city row, with an optional letter header taken from sections at the same index.
 * Callers fill mCities, mHotCities and sections before the list asks for views. getCount follows
 * mCities alone, and an index missing from sections just hides that row's header. A name picked
 * from the grid or from a row goes to mCityListener.
 */
package com.velnerel.yydh.city

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.velnerel.yydh.data.net.response.rtbus.city.CityResult
import com.velnerel.yydh.widget.WrapHeightGridView

/**
 * 城市列表: 第一行为热门城市(网格), 其余每行一个城市, 每个首字母的第一行带字母标题
 */
class CityListAdapter(context: Context?) : BaseAdapter() {

    var mContext: Context? = context
    var mInflater: LayoutInflater? = null
    var mCities: List<CityResult>? = null

    //首字母 -> 第一次出现的位置
    var letterIndexes: HashMap<String, Int> = HashMap()

    //每个位置的字母标题(没有则为 null)
    var sections: Array<String?> = arrayOfNulls(0)

    var mHotCities: ArrayList<CityResult> = ArrayList()
    var mCityListener: CityAdapterListener? = null

    /**
     * An unset list reports zero rows, so nothing shows until mCities is assigned.
     */
    override fun getCount(): Int = mCities?.size ?: 0

    override fun getItem(position: Int): CityResult? = mCities?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 2

    /**
     * Two view types stop the list from handing a grid row back for a city row, or the reverse.
     * getView relies on this when it casts a reused row's second child.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent?.context ?: mContext!!
        // A new row gets its children for the position it is first built for: a header plus the
        // grid at 0, and a header plus a name text everywhere else.
        val row = (convertView as? LinearLayout) ?: LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(textRow(context, true))
            if (position == 0) {
                addView(WrapHeightGridView(context, null).apply { numColumns = 3 })
            } else {
                addView(textRow(context, false))
            }
        }
        //热门一行以其名为标题
        val title = if (position == 0) getItem(0)?.name else sections.getOrNull(position)
        val section = row.getChildAt(0) as TextView
        section.text = title
        // A null title, including one for a position past the end of sections, collapses the
        // header with GONE so no empty band is left.
        section.visibility = if (title == null) View.GONE else View.VISIBLE
        if (position == 0) {
            val grid = row.getChildAt(1) as WrapHeightGridView
            // The grid's adapter is rebuilt from mHotCities on every bind, so changes to that list
            // appear at the next getView.
            grid.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, mHotCities.map { it.name })
            grid.setOnItemClickListener { _, _, i, _ -> mCityListener?.onCityPicked(mHotCities[i].name) }
        } else {
            val name = row.getChildAt(1) as TextView
            name.text = getItem(position)?.name
            // The name is read again at click time, from whatever mCities holds then.
            name.setOnClickListener { mCityListener?.onCityPicked(getItem(position)?.name) }
        }
        return row
    }

    interface CityAdapterListener {
        fun onCityPicked(city: String?)
    }

    companion object {
        /** 一行文字: 字母标题或城市名 */
        fun textRow(context: Context, section: Boolean): TextView = TextView(context).apply {
            // Padding is given in dp and scaled by screen density. At a density of 2.0, a header
            // gets 32 px left and right and 8 px top and bottom, and a city row gets 32 px and 24
            // px.
            val dp = context.resources.displayMetrics.density
            gravity = Gravity.CENTER_VERTICAL
            setPadding((16 * dp).toInt(), ((if (section) 4 else 12) * dp).toInt(), (16 * dp).toInt(), ((if (section) 4 else 12) * dp).toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (section) 13f else 15f)
            if (section) setBackgroundColor(0xFFF2F2F2.toInt())
        }
    }
}
