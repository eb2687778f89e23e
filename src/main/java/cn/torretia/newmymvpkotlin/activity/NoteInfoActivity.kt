/*
 * Shows the notes stored for one day, read from the database through LitePal, in a list where each
 * row can be swiped open and soft-deleted after a confirmation dialog. initData takes the day
 * string from the bundle, queries it into NoteModelData and only then builds the adapter from that
 * list. Picking a date in the picker re-runs the query and hands the new list to the existing
 * adapter. Deleting sets deletedState to 1 and saves the row, which the query's filter then leaves
 * out.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.DiaryItemAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.NoteModel
import cn.torretia.newmymvpkotlin.databinding.ActivityNoteInfoBinding
import cn.torretia.newmymvpkotlin.dialog.delectDialog.CommonTTypeDialog
import cn.torretia.newmymvpkotlin.helper.MyRecycleHelper
import cn.torretia.newmymvpkotlin.listener.OnDialogClickListener
import com.bigkoo.pickerview.TimePickerView
import com.thl.recycleviewutils.RefreshLoadListener
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayout
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayoutDirection
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import java.text.SimpleDateFormat
import java.util.Date
import org.litepal.LitePal

class NoteInfoActivity : BaseActivity<ActivityNoteInfoBinding?>(), RefreshLoadListener<NoteModel> {
    /**
     * Current day's query result; lateinit, so reading it before getDataBaseFromBD has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var NoteModelData: List<NoteModel>
    var diaryItemAdapter: DiaryItemAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var recycleHelper: MyRecycleHelper<NoteModel>? = null

    override fun initData() {
        setOnClickListener(binding!!.iconBack, binding!!.dataChecked)
        recycleHelper = MyRecycleHelper(this, binding!!.swipeRefreshLayout, SwipeRefreshLayoutDirection.BOTTOM)
        // Page size for the helper whose onRefreshMore the scroll listener calls when the end of
        // the list is reached.
        recycleHelper!!.mPageSize = 10
        binding!!.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh(mDirection: SwipeRefreshLayoutDirection) {
                // Pull-to-refresh only stops the spinner; nothing is reloaded here.
                binding!!.swipeRefreshLayout.setRefreshing(false)
            }
        })
        // The first bundle value is cast to String and used both as the header text and as the day
        // key, so it must equal the day column exactly for the = comparison to match.
        val data = getBundleData(0) as String
        binding!!.dataChecked.text = data
        // Must run before initialRecyclerView, which builds the adapter from NoteModelData.
        getDataBaseFromBD(data)
        initialRecyclerView()
    }

    override fun onMyClick(v: View) {
        if (v.id == binding!!.iconBack.id) {
            finish()
        } else if (v.id == binding!!.dataChecked.id) {
            // The boolean array limits the picker to year, month and day, with no time fields.
            TimePickerView.Builder(activity!!) { date: Date, v: View? ->
                binding!!.dataChecked.text = getData(date.time)
                // Reassigns NoteModelData to a new list, while the adapter was built with the old
                // list object, so updateData below is needed to show the new day.
                getDataBaseFromBD(getDataDB(date.time))
                diaryItemAdapter!!.updateData(NoteModelData)
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.GRAY)
                .setSubmitColor(Color.parseColor("#8587f1"))
                .isCenterLabel(false).build().show()
        }
    }

    fun initialRecyclerView() {
        // join blocks until the worker has assigned diaryItemAdapter, so it is set before
        // setAdapter uses it.
        val thread = Thread(Runnable { diaryItemAdapter = DiaryItemAdapter(this, NoteModelData) })
        thread.start()
        try {
            thread.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        createSwipMenu()
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding!!.recyclerViewHome.requestFocus()
        binding!!.recyclerViewHome.setHasFixedSize(false)
        binding!!.recyclerViewHome.setLayoutManager(layoutManager)
        binding!!.recyclerViewHome.setAdapter(diaryItemAdapter)
        binding!!.recyclerViewHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //最后一个可见的item的位置
            private var lastVisibleItem = 0

            //当前RecyclerView的滚动状态
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads more only when scrolling stops with the last item visible, e.g. 10 items
                // and lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && diaryItemAdapter != null &&
                    lastVisibleItem + 1 == diaryItemAdapter!!.itemCount &&
                    recycleHelper != null
                ) {
                    recycleHelper!!.onRefreshMore()
                }
            }

            //滑动时触发的方法
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Updated on every scroll so the idle check uses the latest last-visible position.
                lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
            }
        })
    }

    /**
     * 创建删除菜单
     */
    private fun createSwipMenu() {
        // 创建菜单：
        val mSwipeMenuCreator =
            SwipeMenuCreator { menu: SwipeMenu?, menu2: SwipeMenu, i: Int ->
                val width = resources.getDimensionPixelOffset(R.dimen.dp_60)
                // One delete button, 60dp wide and full row height, added to the second (right)
                // menu.
                val add = SwipeMenuItem(this@NoteInfoActivity).setImage(R.mipmap.list_btn_del)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                menu2.addMenuItem(add)
            }
        binding!!.recyclerViewHome.setSwipeMenuCreator(mSwipeMenuCreator)
        binding!!.recyclerViewHome.setSwipeMenuItemClickListener(menuItemClickListener)
    }

    /**
     * 菜单点击事件
     */
    private val menuItemClickListener =
        SwipeMenuItemClickListener { swipeMenuBridge: SwipeMenuBridge ->
            swipeMenuBridge.closeMenu()
            // Cancel passes a null listener, so only confirming runs deleteADiary.
            CommonTTypeDialog.newInstance("确定要删除此代办事项吗？")
                .setCancel("不删除", null)
                .setConfirm(object : OnDialogClickListener {
                    override fun onClick(v: View?) {
                        deleteADiary(swipeMenuBridge)
                    }
                })
                .show(getSupportFragmentManager())
        }

    /**
     * 删除一个
     *
     * @param swipeMenuBridge 被点击的菜单，用于取得删除的位置
     */
    fun deleteADiary(swipeMenuBridge: SwipeMenuBridge) {
        // Adapter position of the swiped row, used both to fetch its model and to remove it from
        // the list.
        val adapterPosition = swipeMenuBridge.getAdapterPosition()
        val model = diaryItemAdapter!!.getNoteModel(adapterPosition)
        model.deletedState = 1
        // Soft delete: the row stays in the database, but with deletedState 1 later queries skip
        // it.
        model.update(model.id)
        diaryItemAdapter!!.deleteNoteModel(adapterPosition)
    }

    override fun showData(
        dataList: List<NoteModel>?,
        btPageIndex: Int,
        mPageSize: Int
    ) {
    }

    override fun onLoadMoreData(
        lastModel: NoteModel?,
        mPageIndex: Int,
        mPageSize: Int
    ) {
        // Only stops the spinner; the whole day is already loaded by one query, so no page is
        // fetched.
        binding!!.swipeRefreshLayout.setRefreshing(false)
    }

    override fun noMoreData() {}

    fun getDataBaseFromBD(dayKey: String) {
        // Keeps only rows for this day that are not soft-deleted, newest createTime first.
        NoteModelData = LitePal.where("day = ? AND deletedState != 1", dayKey)
            .order("createTime desc")
            .find(NoteModel::class.java)
        // Shows the empty view when the query returns nothing and hides it otherwise.
        if (NoteModelData.size == 0) binding!!.isEmpty.visibility =
            View.VISIBLE else binding!!.isEmpty.visibility = View.GONE
    }

    /**
     * Formats as yyyy-MM-dd in the device's default time zone, for the header text.
     */
    fun getData(timeMillis: Long): String {
        val date = Date(timeMillis)
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * Same yyyy-MM-dd format, used as the day key for the query.
     */
    fun getDataDB(timeMillis: Long): String {
        val date = Date(timeMillis)
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }
}
