package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.adapter.DiaryItemAdapter
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.bean.NoteModel
import cn.torretia.newmymvpkotlin.databinding.FragmentNoteListBinding
import org.litepal.LitePal

/**
 * The first to-do page: every note not deleted, by day, latest first. ToDoFragment posts here
 * after saving a note. The trace and calendar pages are this list with their own query.
 */
open class NoteListFragment : BaseFragment<FragmentNoteListBinding>() {

    open fun query(): List<NoteModel> =
        LitePal.where("deletedState != 1").order("day desc, createTime desc").find(NoteModel::class.java)

    override fun initData() {
        binding.rvNote.layoutManager = LinearLayoutManager(requireContext())
        show()
    }

    fun show() {
        val notes = query()
        binding.rvNote.adapter = DiaryItemAdapter(requireContext(), notes)
        binding.tvEmpty.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        show()
    }
}

/** The timeline page: notes in the order they were written, latest first. */
class TraceListFragment : NoteListFragment() {
    override fun query(): List<NoteModel> =
        LitePal.where("deletedState != 1").order("createTime desc").find(NoteModel::class.java)
}

/** The calendar page: the notes of the day picked on the calendar, today at first. */
class CalendarListFragment : NoteListFragment() {
    private var day = String.format("%tF", System.currentTimeMillis())

    override fun query(): List<NoteModel> =
        LitePal.where("day = ? AND deletedState != 1", day).order("createTime desc").find(NoteModel::class.java)

    override fun initData() {
        binding.calendarView.visibility = View.VISIBLE
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            day = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
            show()
        }
        super.initData()
    }
}
