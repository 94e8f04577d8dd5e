/*
 * Exposes a view's layout-params width as a getter and setter pair, so the width can be read and
 * written by name, and each write triggers a new layout.
 */
package com.valtavo.free.fast.baselib.basic.view;

import android.view.View;

import androidx.annotation.Keep;

public class ViewWrapper {

    private View target;

    public ViewWrapper(View target) {
        this.target = target;
    }

    @Keep
    public int getWidth() {
        return target.getLayoutParams().width;
    }

    @Keep
    public void setWidth(int width) {
        target.getLayoutParams().width = width;
        target.requestLayout();
    }
}
