/*
 * Wraps the view tree of the activity_my_flag2 layout so callers reach its child views through
 * typed fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an existing tree straight to bind. Bind
 * looks up each required child by id in a fixed order and fails on the first one it cannot find.
 * Only a complete lookup builds an instance, so every field of a returned binding is non-null.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

/**
 * Instances are immutable holders; the only way to get one is through inflate or bind.
 */
public final class ActivityMyFlag2Binding implements ViewBinding {

    /**
     * The top-level view of the inflated layout, returned by getRoot; it is a different object
     * from the public rootView field.
     */
    private final LinearLayout root;

    
    public final LinearLayout addWidget;
    
    public final MyTitleLinearLayout llAboutTitle;
    
    /**
     * A RelativeLayout found by the id rootView somewhere below the top-level view, not the
     * top-level view itself.
     */
    public final RelativeLayout rootView;
    
    public final LinearLayout textLine;
    
    public final LinearLayout topEdit1;
    
    public final LinearLayout topEdit2;
    
    public final LinearLayout topEdit3;
    
    public final LinearLayout topEdit4;
    
    public final ImageView tvImage;
    
    public final EditText tvOpinionPhone1;
    
    public final EditText tvOpinionPhone2;
    
    public final EditText tvOpinionPhone3;
    
    public final EditText tvOpinionPhone4;
    
    public final TextView tvText1;
    
    public final TextView tvText2;
    
    public final TextView tvText3;
    
    public final TextView tvText4;
    
    public final RecyclerView widgetIcon;

    /**
     * Private so that bind, which has checked every view for null, is the only caller.
     */
    private ActivityMyFlag2Binding(@NonNull LinearLayout root, @NonNull LinearLayout addWidget, @NonNull MyTitleLinearLayout llAboutTitle, @NonNull RelativeLayout rootView, @NonNull LinearLayout textLine, @NonNull LinearLayout topEdit1, @NonNull LinearLayout topEdit2, @NonNull LinearLayout topEdit3, @NonNull LinearLayout topEdit4, @NonNull ImageView tvImage, @NonNull EditText tvOpinionPhone1, @NonNull EditText tvOpinionPhone2, @NonNull EditText tvOpinionPhone3, @NonNull EditText tvOpinionPhone4, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull RecyclerView widgetIcon) {
        this.root = root;
        this.addWidget = addWidget;
        this.llAboutTitle = llAboutTitle;
        this.rootView = rootView;
        this.textLine = textLine;
        this.topEdit1 = topEdit1;
        this.topEdit2 = topEdit2;
        this.topEdit3 = topEdit3;
        this.topEdit4 = topEdit4;
        this.tvImage = tvImage;
        this.tvOpinionPhone1 = tvOpinionPhone1;
        this.tvOpinionPhone2 = tvOpinionPhone2;
        this.tvOpinionPhone3 = tvOpinionPhone3;
        this.tvOpinionPhone4 = tvOpinionPhone4;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.widgetIcon = widgetIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMyFlag2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams for, so the
        // layout_ attributes on the layout's top-level element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFlag2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its type shapes the root's LayoutParams, but false keeps the
        // inflater from attaching; attaching is left to the next step. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_my_flag2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after the view may already be added, so a missing-view error here leaves
        // the new view attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMyFlag2Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error code below it; the
        // return inside is reached only when all 18 lookups succeed.
        missingId: {
            id = R.id.add_widget;
            LinearLayout addWidget = ViewBindings.findChildViewById(rootView, id);
            if (addWidget == null) {
                break missingId;
            }

            id = R.id.llAboutTitle;
            MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAboutTitle == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The trailing underscore keeps this local apart from the parameter, which is also
            // named rootView.
            RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.text_line;
            LinearLayout textLine = ViewBindings.findChildViewById(rootView, id);
            if (textLine == null) {
                break missingId;
            }

            id = R.id.top_edit1;
            LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
            if (topEdit1 == null) {
                break missingId;
            }

            id = R.id.top_edit2;
            LinearLayout topEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (topEdit2 == null) {
                break missingId;
            }

            id = R.id.top_edit3;
            LinearLayout topEdit3 = ViewBindings.findChildViewById(rootView, id);
            if (topEdit3 == null) {
                break missingId;
            }

            id = R.id.top_edit4;
            LinearLayout topEdit4 = ViewBindings.findChildViewById(rootView, id);
            if (topEdit4 == null) {
                break missingId;
            }

            id = R.id.tv_image;
            ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tvOpinionPhone1;
            EditText tvOpinionPhone1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinionPhone1 == null) {
                break missingId;
            }

            id = R.id.tvOpinionPhone2;
            EditText tvOpinionPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinionPhone2 == null) {
                break missingId;
            }

            id = R.id.tvOpinionPhone3;
            EditText tvOpinionPhone3 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinionPhone3 == null) {
                break missingId;
            }

            id = R.id.tvOpinionPhone4;
            EditText tvOpinionPhone4 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinionPhone4 == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text3;
            TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tv_text4;
            TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
            if (tvText4 == null) {
                break missingId;
            }

            id = R.id.widget_icon;
            RecyclerView widgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (widgetIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException instead of the error below if the view passed to
            // bind is not a LinearLayout.
            return new ActivityMyFlag2Binding((LinearLayout) rootView, addWidget, llAboutTitle,
                    rootView_, textLine, topEdit1, topEdit2, topEdit3, topEdit4, tvImage,
                    tvOpinionPhone1, tvOpinionPhone2, tvOpinionPhone3, tvOpinionPhone4, tvText1,
                    tvText2, tvText3, tvText4, widgetIcon);
        }
        // getResourceName gives the package:type/name form, so a missing tv_text3 yields a message
        // ending in cn.torretia.newmymvpkotlin:id/tv_text3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
