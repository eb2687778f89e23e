/*
 * Lets the user toggle seven day flags in a seven-column grid and posts the resulting list of 0
 * and 1 values over the app's EventBus when the finish button is clicked. workList is shared by
 * the adapter and the item click callback: a tap flips that position's value and redraws the whole
 * grid. setAdapter runs before workList is filled with its starting values.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.WorkDaySetAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityOffWorkSetBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.showLog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class OffWorkSettingActivity : BaseActivity<ActivityOffWorkSetBinding?>() {
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null

    /**
     * Starts as five 1 entries followed by two 0 entries, one per grid cell.
     */
    var workList: MutableList<Int> = ArrayList()

    val type: MutableList<Int> = ArrayList()

    override fun initData() {
        setOnClickListener(binding!!.addWidget)
        //设置分割线
        binding!!.workDate.addItemDecoration(MyItemDecoration(5,5,5,5))
        type.add(3)
        type.add(4)

        setAdapter()

        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(1)
        workList.add(0)
        workList.add(0)
    }

    /**
     * 为workDate设置适配器
     * */
    fun setAdapter(){
        binding!!.workDate.adapter=WorkDaySetAdapter(workList,
            ItemDataOnClickCustom<Any> {
                    v, position,data  ->
                if (data==1){
                    // A cell holding 1 becomes 0, and anything else becomes 1, e.g. position 5
                    // holding 0 turns into 1.
                    workList.set(position,0)
                }else{
                    workList.set(position,1)
                }

                // Redraws every cell so the flipped value shows.
                binding!!.workDate.adapter?.notifyDataSetChanged()
            })
       // Seven columns, so the seven entries fill exactly one row.
       binding!!.workDate.layoutManager=GridLayoutManager(binding!!.workDate.context,7)

    }

    override fun onMyClick(v: View) {
        //点击完成按钮，返回workList到OffWorkActivity中的worklist成员变量
        if(v.id == binding!!.addWidget.id){
            // Logs the final flags under the yxd tag before posting.
            showLog(workList.toString(),"yxd")
            // Sends the flag list, addressed by class name, to the off-work screen (any of the six)
            // that opened this one, before this screen closes.
            for (screen in listOf(OffWorkActivity::class.java, OffWorkActivity2::class.java, OffWorkActivity3::class.java,
                    OffWorkActivity4::class.java, OffWorkActivity5::class.java, OffWorkActivity6::class.java)) {
                EventBus.postData(workList, screen.name, false, "", 0)
            }
            // Closes only after the list has been posted to all six screens.
            finish()
        }
    }


    /**
     * Formats a millisecond time as hours and minutes in the default time zone.
     */
    private fun formatTime(time: Long): String {
        val date: Date =Date(time)
        val simpleDateFormat = SimpleDateFormat("HH:mm",)
        return simpleDateFormat.format(date)
    }

}
