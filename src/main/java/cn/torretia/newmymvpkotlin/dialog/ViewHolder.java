/*
 * Wraps one inflated view so a dialog can fetch its children by id. The caller chooses getView's
 * type, and setText needs the id to name a TextView.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.view.View;
import android.widget.TextView;

/** Finds the views of a BaseNiceDialog's layout. */
public class ViewHolder {
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public <T extends View> T getView(int id) {
        return convertView.findViewById(id);
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }
}
