/*
 * Builds a bottom sheet whose rows setNperList rebuilds from the plan list; describe composes each
 * row's text and select sets its highlight. rows holds the row views on screen and rowViews keeps
 * the same rows in order, so select can recolour all of them and leave one marked.
 * setSteadBuyModel supplies the model that the category tap hands back, and setClickListener the
 * listener that both taps report to. Both may be set before or after the rows, because the
 * handlers read the fields at tap time.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.steadbuy.model.SteadBuyModel;
import com.cyrelix.www.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The instalment plans of an agent-bought order, as a sheet: the credit category (a tap on it asks the
 * listener to explain it) and one row per plan ("¥100.00 × 12期", its interest-free part and rebate). A tap
 * on a plan marks it and hands it to the listener; "完成" closes the sheet.
 */
public class SteadBuyNperDialog extends Dialog {

    public interface IClickListener {
        void onNperSelected(SteadBuyItemModel model);

        void onCategoryInfoClick(SteadBuyModel model, View view);
    }

    private final LinearLayout rows;
    private final TextView categoryView;
    /**
     * Mirrors the children of rows and is cleared together with them in setNperList, so select
     * never recolours rows that were removed.
     */
    private final List<TextView> rowViews = new ArrayList<>();
    private SteadBuyModel steadBuyModel;
    private IClickListener clickListener;

    public SteadBuyNperDialog(Activity activity) {
        super(activity, R.style.BottomSelectDialog);
        DialogViews.setCard(this, R.layout.dialog_stead_buy_nper);
        categoryView = findViewById(R.id.tv_category);
        rows = findViewById(R.id.ll_rows);
        categoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a model there is nothing to explain, so the tap is ignored until
                // setSteadBuyModel has supplied one.
                if (clickListener != null && steadBuyModel != null) {
                    clickListener.onCategoryInfoClick(steadBuyModel, v);
                }
            }
        });
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Docks the window to the bottom edge at full screen width.
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }
    }

    /** The window animation style, e.g. R.style.Animation_BottomSelect. */
    public void setAnimation(int animationStyle) {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(animationStyle);
        }
    }

    public void setSteadBuyModel(SteadBuyModel steadBuyModel) {
        this.steadBuyModel = steadBuyModel;
        // The category text gets a trailing info mark; a null model passes null to
        // DialogViews.show instead of building the text.
        DialogViews.show(categoryView, steadBuyModel == null ? null : steadBuyModel.getCategoryName() + " ⓘ");
    }

    /** The plans; the one whose nper equals selectedNper (may be null) is shown selected. */
    public void setNperList(List<SteadBuyItemModel> nperList, String selectedNper) {
        rows.removeAllViews();
        rowViews.clear();
        // A null list is treated as empty, which leaves the sheet with no rows.
        for (final SteadBuyItemModel item : nperList == null ? new ArrayList<SteadBuyItemModel>() : nperList) {
            final TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.list_item_stead_buy_nper, rows, false);
            row.setText(describe(item));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(row);
                    if (clickListener != null) {
                        clickListener.onNperSelected(item);
                    }
                }
            });
            rows.addView(row);
            // The row joins rowViews before the preselect check, so select can find it; a later
            // tap on another row moves the highlight off it.
            rowViews.add(row);
            // An item with a null nper is never preselected. When several items share selectedNper
            // the last one stays marked, because each select call resets the others.
            if (item.getNper() != null && item.getNper().equals(selectedNper)) {
                select(row);
            }
        }
    }

    public void setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void select(TextView selected) {
        for (TextView row : rowViews) {
            // Identity comparison: only the passed row gets the highlight, and every other row is
            // reset to the plain look.
            boolean on = row == selected;
            row.setTextColor(on ? Color.WHITE : Color.parseColor("#333333"));
            row.setBackgroundColor(on ? DialogViews.PRIMARY : Color.TRANSPARENT);
        }
    }

    /** isFree: 0 no interest-free period, 1 interest-free only, 2 both. */
    private String describe(SteadBuyItemModel item) {
        // nper and freeNper arrive as strings and must hold integers; null counts as 0.
        int nper = item.getNper() == null ? 0 : Integer.parseInt(item.getNper());
        int freeNper = item.getFreeNper() == null ? 0 : Integer.parseInt(item.getFreeNper());
        String free = getContext().getString(R.string.stead_buy_item_free_info);
        String text;
        if ("1".equals(item.getIsFree())) {
            text = part(item.getFreeAmount(), freeNper) + " " + free;
        } else if ("2".equals(item.getIsFree())) {
            text = part(item.getFreeAmount(), freeNper) + " " + free + "，" + part(item.getAmount(), nper - freeNper);
        } else {
            text = part(item.getAmount(), nper);
        }
        return text + "\n" + getContext().getString(R.string.stead_buy_rebate_info, AppUtils.formatAmount(item.getPoundageAmount()));
    }

    private String part(Object amount, int nper) {
        return getContext().getString(R.string.stead_buy_item_info, AppUtils.formatAmount(amount), String.valueOf(nper));
    }
}
