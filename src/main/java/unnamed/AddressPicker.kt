/*
 * Builds a new dialog on each show() call, so nothing typed carries over between calls. Confirm
 * turns the three texts into the model objects, with an empty district passed as null.
 */
package unnamed

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.CityModel
import com.quaronia.finevideo.mvp.model.DistrictModel
import com.quaronia.finevideo.mvp.model.ProvinceModel

/** Asks for province, city and (optional) district; the app ships no region list, so they are typed. */
class AddressPicker(
    private val activity: Activity,
    private val onPicked: (ProvinceModel, CityModel, DistrictModel?) -> Unit
) {
    /**
     * The fields get no hints or input types, only their vertical order in the layout: province,
     * city, then district.
     */
    fun show() {
        val province = EditText(activity)
        val city = EditText(activity)
        val district = EditText(activity)
        val fields = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(province)
            addView(city)
            addView(district)
        }
        AlertDialog.Builder(activity)
            .setView(fields)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val districtName = district.text.toString()
                // Only the district is checked: province and city reach onPicked unchecked. Cancel
                // has a null listener, so it closes the dialog without calling onPicked.
                onPicked(
                    ProvinceModel(province.text.toString()),
                    CityModel(city.text.toString()),
                    if (districtName.isEmpty()) null else DistrictModel(districtName)
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
