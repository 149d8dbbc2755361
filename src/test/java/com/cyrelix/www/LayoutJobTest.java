package com.cyrelix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.user.ui.OrdersActivity;

import org.junit.Test;

/**
 * Rows and buttons bound to clicks show their words with a visible height and answer taps; the version
 * the settings screen shows.
 */
public class LayoutJobTest extends AppTestCase {

    @Test
    public void mineRowsShowTheirWordsAndSettingsShowsTheVersion() throws Exception {
        FragmentMineBinding mine = openMine();
        clickText(mine.getRoot(), "分期订单");
        assertEquals(OrdersActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickText(mine.getRoot(), "充值订单");
        assertEquals(OrdersActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickText(mine.getRoot(), "线上订单");
        assertEquals(OrdersActivity.class.getName(), nextStarted().getComponent().getClassName());

        mine.settingsLayout.performClick();
        Activity setting = launch(nextStarted());
        assertTrue(texts(setting), texts(setting).contains("版本 1.0.0"));
    }
}
