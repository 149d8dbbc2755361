/*
 * Shows the message-centre list. newInstance packs a boolean and a string into the argument
 * bundle, and readArguments unpacks them into fields. initViewModel then builds a
 * MessageCenterListVM from the activity, the binding and the boolean, and attaches it to the
 * layout.
 */
package com.cyrelix.www.user.ui.fragment;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentMessageCenterBinding;
import com.cyrelix.www.user.viewmodel.MessageCenterListVM;
import com.framework.core.config.AlaBaseFragment;

public class MessageCenterFragment extends AlaBaseFragment<FragmentMessageCenterBinding> {
    private boolean flag;
    private String fragmentArg;
    private MessageCenterListVM listViewModel;

    public static MessageCenterFragment newInstance(boolean flag, String fragmentArg) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle arguments = new Bundle();
        // The keys written here must match the ones readArguments reads back.
        arguments.putBoolean("fragment_data", flag);
        arguments.putString("fragment_data1", fragmentArg);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getStatName() {
        return "系统消息Fragment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        flag = arguments.getBoolean("fragment_data");
        fragmentArg = arguments.getString("fragment_data1");
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The flag is whatever readArguments stored, so arguments must be read before this runs or
        // it stays false.
        listViewModel = new MessageCenterListVM(getActivity(), binding, flag);
        binding.setViewModel(listViewModel);
    }
}
