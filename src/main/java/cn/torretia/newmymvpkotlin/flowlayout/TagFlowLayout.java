/*
 * Adds an adapter and listeners to FlowLayout: setAdapter hooks the adapter's change callback to
 * showTags, which discards all tag views and builds new ones in list order. Listeners are read at
 * tap time, so they may be set before or after the adapter.
 */
package cn.torretia.newmymvpkotlin.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A FlowLayout of tags made by a TagAdapter, reporting taps and long presses by position. */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnLongClickListener onLongClickListener;

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLongClickListener {
        void onLongClick(View view, int position);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        // Unhooks the previous adapter so its notifyDataChanged no longer rebuilds this layout.
        if (this.adapter != null) this.adapter.onChanged = null;
        this.adapter = adapter;
        adapter.onChanged = this::showTags;
        showTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    private void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            // Each tag keeps the position it had when built; after the list changes,
            // notifyDataChanged rebuilds the tags so the positions match again.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            tag.setOnLongClickListener(v -> {
                // Returning false with no listener leaves the long press unconsumed.
                if (onLongClickListener == null) return false;
                onLongClickListener.onLongClick(v, position);
                return true;
            });
            addView(tag);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        // The generic helper ties the item's type to the adapter's getView, which the wildcard
        // field alone cannot do.
        return adapter.getView(this, position, adapter.getItem(position));
    }
}
