/*
 * Shows a fixed screen by inflating its layout without a parent and setting it as the content
 * view; a null inflation result raises a NullPointerException.
 */
package com.valtavo.free.fast.speed.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import base.BaseActivity;

public final class PrivacyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492893, (ViewGroup) null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((CoordinatorLayout) inflate);
    }
}
