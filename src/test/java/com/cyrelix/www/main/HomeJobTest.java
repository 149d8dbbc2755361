package com.cyrelix.www.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.databinding.FragemntHomeSortBinding;
import com.cyrelix.www.databinding.FragmentLoveStreetHomeBinding;
import com.cyrelix.www.main.ui.HomeSortNavFragment;
import com.cyrelix.www.main.ui.MainActivity;

import org.junit.Test;

/** Issue 8: the Home tab's channels and feed, "guess you like" paging, and the taps that open what it shows. */
public class HomeJobTest extends AppTestCase {

    private MainActivity main;

    /** Opens the main screen, which starts on the Home tab, and returns the tab's binding. */
    private FragmentLoveStreetHomeBinding openHome() {
        main = launch(MainActivity.class);
        return DataBindingUtil.getBinding(main.getFragment(0).getView());
    }

    /** The feed of the channel tab (HOME tab "00"). */
    private FragemntHomeSortBinding feed(String tabId) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeSortNavFragment && tabId.equals(fragment.getArguments().getString("TAB_ID"))) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no feed of tab " + tabId);
    }

    @Test
    public void homeTabShowsTheServersChannelsAndFeed() throws Exception {
        FragmentLoveStreetHomeBinding home = openHome();
        waitFor(() -> texts(home.getRoot()).contains("快充数据线"));
        advance(1000);
        System.out.println("HOME:\n" + texts(home.getRoot()));
    }
}
