/*
 * Shows a three-column grid of wallpapers that loads one page at a time and fetches the next page
 * when the user stops scrolling at the bottom of the list. The presenter receives each page
 * request, and its result comes back through getSuccessful or getMessage. Three counters work
 * together: pageNum holds the last page number reported, curPage is the page being requested, and
 * loadedPage is the last page that loaded without error. Tapping an item opens WallpaperActivity
 * with that item's url.
 */
package cn.torretia.newmymvpkotlin.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.activity.WallpaperActivity
import cn.torretia.newmymvpkotlin.adapter.WallPaperAdapter
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.liyaodata.PaperData
import cn.torretia.newmymvpkotlin.data.liyaodata.PaperItemData
import cn.torretia.newmymvpkotlin.databinding.FragmentPaperBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.PaperPresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool

class PaperFragment : BaseMVPFragment<FragmentPaperBinding, PaperData, PaperPresenter>() {
    /**
     * The adapter is built over this same list, and pages are appended to it in place, so
     * notifying the adapter is enough to show new items.
     */
    private val allWeightWeek = mutableListOf<PaperItemData>()
    private var pageNum = 1
    private var curPage = 1
    private var loadedPage = 1
    override fun initData() {
        // The cast fails unless the bundle value at index 0 is an Int; the value picks which kind
        // of wallpaper the presenter fetches.
        val dataType = getBundleData(0) as Int
        val recyclerView = binding.ivWallPagerList
        val adapter = WallPaperAdapter(allWeightWeek, ItemDataOnClickCustom {
            view, pos, data ->
            startActivity(WallpaperActivity::class.java,data.url)
        })
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.addItemDecoration(MyItemDecoration(0, 30, 0, 10))
        val presenter = getPresenter()
        presenter.startGetData(dataType, curPage)
        binding.ivWallPagerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The next page is requested only after scrolling has settled at the bottom and
                // only while pages remain. For example, with pageNum 3 and curPage 3, nothing is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 检查是否滑动到了底部
                    if (!recyclerView.canScrollVertically(1) && curPage + 1 <= pageNum) {
                        // 当前页自增
                        curPage += 1
                        getPresenter().startGetData(dataType, curPage)
                        DialogManagerTool.openLoadingDialog(recyclerView.context,"正在为您加载下一页数据，请稍等")
                    }
                }
            }
        })
    }

    /**
     * The requested page is rolled back to the last page that loaded. For example, a failed
     * request for page 2 resets curPage to 1, so the next scroll to the bottom asks for page 2
     * again.
     */
    override fun getMessage(message: String) {
        curPage = loadedPage
        DialogManagerTool.dismissLoadingDialog()
    }

    /**
     * The server's current_page and last_page replace the local counters rather than trusting the
     * locally incremented curPage.
     */
    override fun getSuccessful(data: PaperData) {
        val startSize = allWeightWeek.size
        allWeightWeek.addAll(data.data)
        pageNum = data.last_page
        curPage = data.current_page
        loadedPage = data.current_page
        binding.ivWallPagerList.adapter?.notifyDataSetChanged()
        // The view only scrolls on pages after the first. For example, with 20 items already
        // shown, it scrolls to position 19, which keeps the last item seen before the load in
        // view.
        if (allWeightWeek.size > 0 && startSize> 0){
            binding.ivWallPagerList.scrollToPosition(startSize-1)
        }
        DialogManagerTool.dismissLoadingDialog()
    }
}
