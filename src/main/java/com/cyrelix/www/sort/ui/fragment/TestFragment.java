/*
 * Plain support-library Fragment that inflates test_fragment and shows a short toast each time it
 * resumes.
 */
package com.cyrelix.www.sort.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.sobot.chat.utils.ToastUtil;

public class TestFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout_ attributes on the layout's root element have
        // no parent to apply to.
        return View.inflate(getActivity(), R.layout.test_fragment, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, for example after returning from another screen, not only the
        // first time.
        ToastUtil.showToast(getActivity(), "aaaa");
    }
}
