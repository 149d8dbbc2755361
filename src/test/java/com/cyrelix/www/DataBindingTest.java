/*
 * Checks the app's data binding setup under Robolectric. One test inflates a single item layout,
 * binds a view model and reads back the text it shows. The other walks every layout resource id
 * and keeps those whose root carries an android:tag starting with "layout/". It inflates each one
 * through DataBindingUtil and compares the binding class's simple name with the name derived from
 * the layout's field name. Failures are collected rather than thrown at the first one, so a single
 * run reports every layout that breaks.
 */
package com.cyrelix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.content.res.XmlResourceParser;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrelix.www.business.viewmodel.BillListItemVM;
import com.cyrelix.www.databinding.ItemBillStageTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The layouts inflate through DataBindingUtil and the app's DataBinderMapper into their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The application is wrapped in the app theme so that layouts resolving theme attributes can
     * inflate; the inflater below is built from this themed context.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void boundViewShowsTheViewModelsText() {
        ItemBillStageTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bill_stage_title, null, false);
        binding.setViewModel(new BillListItemVM("2026年5月"));
        // Pending bindings are normally applied on a later frame; executing them here makes the
        // bound text readable on the next line.
        binding.executePendingBindings();
        assertEquals("2026年5月", texts(binding.getRoot()));
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
    }

    @Test
    public void everyDataBindingLayoutInflatesIntoItsBindingClass() throws Exception {
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            String tag = rootTag(id);
            // The data binding compiler tags the root of each layout it processes with a value
            // starting "layout/", so layouts without such a tag are skipped here.
            if (tag == null || !tag.startsWith("layout/")) {
                continue;
            }
            try {
                // The FrameLayout parent only supplies layout params to the root, since
                // attachToRoot is false.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                assertNotNull(field.getName(), binding);
                assertEquals(bindingName(field.getName()), binding.getClass().getSimpleName());
                bound++;
            } catch (Throwable e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // The lower bound on the count keeps the test from passing when the filter matches no
        // layout at all and the failure list is trivially empty.
        assertTrue(bound > 200);
    }

    /** The android:tag of the layout's root element (library layouts rooted in <merge> cannot be inflated alone). */
    private String rootTag(int id) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(id);
        while (parser.next() != XmlPullParser.START_TAG) {
            // skip to the root element
        }
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
    }

    /** activity_cash_loan_v2 -> ActivityCashLoanV2Binding, as the data binding compiler names them. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // For example, item_bill_stage_title splits into item, bill, stage and title, which
        // becomes ItemBillStageTitleBinding. Empty pieces, as from a leading or doubled
        // underscore, are skipped.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }

    private static String texts(View view) {
        // Only the first child is followed at each level. The result is the text of the first
        // TextView on that path, or "" when the path ends at a childless group or a view that is
        // not a TextView.
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0
                ? texts(((android.view.ViewGroup) view).getChildAt(0)) : "";
    }
}
