/*
 * Hosts three child screens behind a custom tab bar and provides a button that adds a note. Each
 * tab's fragment, title and normal and selected icons are stored in parallel lists that share one
 * index. HomePageTabTool receives these lists, together with a function that inflates a tab view
 * and a function that redraws a tab when its selection changes. A confirmed note is saved, and
 * each of the three child fragments is told through EventBus to refresh. The tool and ResourceTool
 * are stopped when the fragment is destroyed.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.Fragment

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.bean.NoteModel
import cn.torretia.newmymvpkotlin.custom.DialogManager
import cn.torretia.newmymvpkotlin.databinding.FragmentTodoBinding
import cn.torretia.newmymvpkotlin.databinding.ItemFirstTabBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.HomePageTabTool
import cn.torretia.newmymvpkotlin.tool.ResourceTool

import java.util.Date

class ToDoFragment : BaseFragment<FragmentTodoBinding>() {
    /**
     * These four lists must have the same length and order, because the tab render function reads
     * the icons at the same pos as the fragment and title.
     */
    val fragments = mutableListOf<Fragment>()
    val tabText = mutableListOf<String>()
    val normalIcon = mutableListOf<Any>()
    val selectIcon = mutableListOf<Any>()
    override fun initData() {
        fragments.add(NoteListFragment())
        fragments.add(TraceListFragment())
        fragments.add(CalendarListFragment())
        tabText.add("自律挑战")
        tabText.add("专注")
        tabText.add(getString(R.string.tab_mine))
        normalIcon.add(R.mipmap.todo_icon_list)
        normalIcon.add(R.mipmap.todo_icon_timeline)
        normalIcon.add(R.mipmap.todo_icon_calendar)
        selectIcon.add(R.mipmap.todo_icon_list_sel)
        selectIcon.add(R.mipmap.todo_icon_1timeline_sel)
        selectIcon.add(R.mipmap.todo_icon_calendar_sel)
        // The lists are passed through setContent inside apply, so they are set on the tool before
        // tabLayout is called on the next line.
        tool = HomePageTabTool(
            childFragmentManager, lifecycle, binding.tabLayout, binding.viewPager,
            { ItemFirstTabBinding.inflate(layoutInflater) },
            { itemView, isSelected, pos ->
                val bind = ItemFirstTabBinding.bind(itemView)
                // The icon arrives as a bitmap through the callback, so it is set on the tab after
                // this function has already returned.
                GlideLoadingTool.getUriBitmap(
                    itemView.context,
                    if (isSelected) selectIcon[pos] else normalIcon[pos],
                    DataCallCustom { bitmap: Bitmap ->
                        bind.itemIcon.setImageBitmap(bitmap)
                    }
                )
                // The first tab never shows an icon, whether or not it is selected, and only its
                // background changes.
                if (pos == 0) {
                    bind.itemIcon.visibility = View.GONE
                }
                bind.itemFirstView.setBackgroundResource(
                    if (isSelected)
                        R.drawable.dot_shape
                    else
                        R.drawable.undot_shape
                )
            }).apply { setContent(fragments, tabText) }
        tool?.tabLayout()
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun initOnclick() {

        setOnClickListener(binding.addNote)
    }

    private var curDate: Date? = null
    override fun onMyClick(v: View) {
        if (v.id == binding.addNote.id) {
            DialogManager.showNoteDialog(
                requireActivity(),
                1,
                object : DialogManager.OnConfirmAddNoteListener {
                    override fun confirm(date: String?, conent: String?, text: String?) {
                        curDate = Date()
                        // yearMonth keeps the first seven characters of the chosen date; a
                        // non-null date shorter than seven characters makes substring throw before
                        // anything is saved.
                        notemodelbean = NoteModel().apply {
                            day = date
                            yearMonth = date?.substring(0, 7)
                            note = conent
                            notify = text
                        }
                        notemodelbean?.save()
                        // The same refresh message goes to each child fragment, keyed by its class
                        // name, after the note is saved.
                        EventBus.postData("", NoteListFragment::class.java.name, true, "", 2)
                        EventBus.postData("", TraceListFragment::class.java.name, true, "", 2)
                        EventBus.postData("",CalendarListFragment::class.java.name,true,"",2)
                    }

                    override fun tryOut() {

                    }

                })
        }
    }

    private var notemodelbean: NoteModel? = null
    private var tool: HomePageTabTool<ItemFirstTabBinding>? = null
    /**
     * Both helpers are stopped before super.onDestroy runs, so they are released while the
     * fragment is still being torn down.
     */
    override fun onDestroy() {
        ResourceTool.stopCall()
        tool?.setStop()
        super.onDestroy()
    }
}
