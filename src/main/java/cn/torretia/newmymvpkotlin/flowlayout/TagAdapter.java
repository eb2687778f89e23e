package cn.torretia.newmymvpkotlin.flowlayout;

import android.view.View;

import java.util.List;

/** Supplies a TagFlowLayout's tag views from a list; the list is read live, not copied. */
public abstract class TagAdapter<T> {
    private final List<T> data;
    Runnable onChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout showing this adapter after the list changed. */
    public void notifyDataChanged() {
        if (onChanged != null) onChanged.run();
    }
}
