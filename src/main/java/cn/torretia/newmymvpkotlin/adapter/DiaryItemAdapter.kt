package cn.torretia.newmymvpkotlin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.bean.NoteModel
import cn.torretia.newmymvpkotlin.databinding.ItemDiaryBinding

/**
 * Note rows: the text, its reminder and its day. Holds its own copy of the list, so deleting a row
 * here does not touch the caller's list.
 */
class DiaryItemAdapter(private val context: Context, data: List<NoteModel>) :
    RecyclerView.Adapter<DiaryItemAdapter.Holder>() {
    private val notes = data.toMutableList()

    class Holder(val binding: ItemDiaryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDiaryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val note = notes[position]
        holder.binding.tvNote.text = note.note
        holder.binding.tvNotify.text = note.notify
        holder.binding.tvDay.text = note.day
    }

    override fun getItemCount() = notes.size

    fun updateData(data: List<NoteModel>) {
        notes.clear()
        notes.addAll(data)
        notifyDataSetChanged()
    }

    fun getNoteModel(position: Int): NoteModel = notes[position]

    fun deleteNoteModel(position: Int) {
        notes.removeAt(position)
        notifyItemRemoved(position)
    }
}
