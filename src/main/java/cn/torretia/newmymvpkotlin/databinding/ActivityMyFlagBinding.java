/*
 * Binds the activity_my_flag layout to typed fields, so callers reach its child views without
 * looking them up again. The two inflate methods both finish in bind, and bind can also take a
 * tree built elsewhere. Bind checks the children by id in a fixed order and stops with an error at
 * the first one it cannot find. Instances come only from a full set of lookups, so no field of a
 * returned binding is null.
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
 * Holds the views of one inflated tree; its fields never change after construction.
 */
public final class ActivityMyFlagBinding implements ViewBinding {

    /**
     * The top-level view handed to bind and returned from getRoot, not the same view as the public
     * rootView field.
     */
    private final LinearLayout root;

    
    public final LinearLayout addWidget;
    
    public final MyTitleLinearLayout llAboutTitle;
    
    /**
     * A RelativeLayout child with the id rootView inside the tree; despite the name it is not the
     * top-level view.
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
     * Only bind calls this constructor, after it has checked each view for null.
     */
    private ActivityMyFlagBinding(@NonNull LinearLayout root, @NonNull LinearLayout addWidget, @NonNull MyTitleLinearLayout llAboutTitle, @NonNull RelativeLayout rootView, @NonNull LinearLayout textLine, @NonNull LinearLayout topEdit1, @NonNull LinearLayout topEdit2, @NonNull LinearLayout topEdit3, @NonNull LinearLayout topEdit4, @NonNull ImageView tvImage, @NonNull EditText tvOpinionPhone1, @NonNull EditText tvOpinionPhone2, @NonNull EditText tvOpinionPhone3, @NonNull EditText tvOpinionPhone4, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull RecyclerView widgetIcon) {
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
    public static ActivityMyFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes of the layout's outer element do not
        // become LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so attaching happens only through the explicit addView
        // below. Passing parent still lets the inflater build LayoutParams that match it. A true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching comes before bind, so if a view is missing the exception is thrown with the
        // new tree already inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMyFlagBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it identifies the view that was
        // missing.
        int id;
        // A break from any check lands after this block, where the error is raised; success
        // returns from inside.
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
            // Named with an underscore because the method parameter already uses rootView.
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

            // If the view passed to bind is not a LinearLayout, this cast throws
            // ClassCastException, not the NullPointerException below.
            return new ActivityMyFlagBinding((LinearLayout) rootView, addWidget, llAboutTitle,
                    rootView_, textLine, topEdit1, topEdit2, topEdit3, topEdit4, tvImage,
                    tvOpinionPhone1, tvOpinionPhone2, tvOpinionPhone3, tvOpinionPhone4, tvText1,
                    tvText2, tvText3, tvText4, widgetIcon);
        }
        // The resource name takes the package:type/name form; for example, a missing widget_icon
        // gives a message ending in cn.torretia.newmymvpkotlin:id/widget_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
