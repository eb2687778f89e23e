/*
 * Stand-in for SuperButton (com.allen.library, from SuperTextView), which no registry serves: a
 * plain AppCompatButton so layouts that name it inflate; its own shape attributes are not read.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
