/*
 * Contract shared by home-page item view models: two type constants, an itemHeight observable and
 * a click handler.
 */
package com.cyrelix.www.main.viewmodel;

import android.databinding.ObservableInt;
import android.view.View;

/**
 * 首页item的viewModel
 */
public interface LookMoreVM {

    int TYPE_PRIMARY=0;
    int TYPE_SECONDARY=1;


    ObservableInt itemHeight=new ObservableInt();

    void onClick(View v);

}
