/*
 * Checks that each save on DrinkWaterActivity adds to today's stored total. The total is read
 * through a DrinkWaterFragment before and after two saves.
 */
package cn.torretia.newmymvpkotlin.activity

import android.widget.TextView
import cn.torretia.newmymvpkotlin.fragment.DrinkWaterFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrinkWaterActivityTest {

    @Test
    fun drinksAddUpInTodaysTotal() {
        val water = DrinkWaterFragment()
        val before = water.getDayDataFromDB(water.getCurrentDate())
        // A new activity is built for each of the two saves, and with 200 ml a save the day's
        // total must grow by 2 × 200 = 400.
        for (cup in 1..2) {
            val activity = Robolectric.buildActivity(DrinkWaterActivity::class.java).setup().get()
            // The second preset cup holds 200 ml.
            (activity.binding.llCups.getChildAt(1) as TextView).performClick()
            activity.binding.tvSave.performClick()
        }
        assertEquals(before + 400, water.getDayDataFromDB(water.getCurrentDate()))
    }
}
