package delegate

import android.content.Context
import com.velnerel.yydh.app.MyApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A String property kept in the app's preferences under the property's name, so every holder of that name shares it. */
class ObservableStringDelegate(private val default: String) : ReadWriteProperty<Any?, String> {

    private val preferences
        get() = MyApplication.getInstance().getSharedPreferences("observable_string", Context.MODE_PRIVATE)

    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        preferences.getString(property.name, default) ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        preferences.edit().putString(property.name, value).apply()
    }
}
