/*
 * Builds the search home screen. The constructor fetches a list of suggested search terms, and
 * showSearchItems adds each one to the tag container as a clickable tag that may carry a hot icon.
 * Tapping a tag or submitting the search field opens the goods list with the chosen term in the
 * "serach_key" extra. Empty search text only shows a hint toast. A separate handler opens the
 * rebate tutorial page in the in-app web view.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySearchBinding;
import com.cyrelix.www.goods.GoodsApi;
import com.cyrelix.www.main.model.SearchHotModel;
import com.cyrelix.www.main.model.SearchModel;
import com.cyrelix.www.goods.ui.GoodsListActivity;
import com.cyrelix.www.utils.ModelEnum;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description 搜索主页
 */
public class SearchVM extends BaseVM {

    private Activity activity;
    private final ActivitySearchBinding binding;

    public SearchVM(Activity activity, ActivitySearchBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The request starts as soon as the view model is built, so the binding must already be
        // inflated.
        loadSearchHome();
    }

    private void loadSearchHome() {
        Call<SearchModel> call = RDClient.getService(GoodsApi.class).getSearchHome();
        call.enqueue(new RequestCallBack<SearchModel>() {
            @Override
            public void onSuccess(Call<SearchModel> call, Response<SearchModel> response) {
                List<SearchHotModel> model = response.body().getSearchList();
                showSearchItems(model);
            }
        });
    }

    /**
     * One inflated tag per item is appended to binding.tagContainer in list order. Existing children are not
     * removed.
     */
    private void showSearchItems(List<SearchHotModel> list) {
        for (int i = 0; i < list.size(); i++) {
            // The item is held in a final local so the click listener below opens the term it was
            // created for.
            final SearchHotModel item = list.get(i);
            // The tag is inflated with no parent, so it gets no layout params from the container;
            // they are set by hand below.
            View view = activity.getLayoutInflater().inflate(R.layout.list_item_search, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            ImageView imgHot = (ImageView) view.findViewById(R.id.img_hot);
            tvTitle.setText(list.get(i).getName());
            // Comparing from the constant side means a null hot flag hides the icon instead of
            // throwing.
            if (ModelEnum.Y.getModel().equals(list.get(i).getIsHot())) {
                imgHot.setVisibility(View.VISIBLE);
            } else {
                imgHot.setVisibility(View.GONE);
            }
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the right and bottom margins are 10 dp, so tags sit 10 dp apart horizontally
            // and vertically with no leading gap.
            margin.setMargins(DensityUtils.dp2px(0), DensityUtils.dp2px(0), DensityUtils.dp2px(10), DensityUtils.dp2px(10));
            view.setLayoutParams(margin);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("serach_key", String.valueOf(item.getName()));
                    ActivityUtils.startActivity(GoodsListActivity.class, intent);
                }
            });

            binding.tagContainer.addView(view);
        }
    }

    public void openRebateTutorial(View view) {
        Intent it = new Intent();
        // The page address is the configured H5 base URL with the tutorial path appended.
        it.putExtra("urlString", AlaConfig.getServerProvider().getH5Url() + "fanbei-web/app/rebateTutorial");
        ActivityUtils.startActivity(HTML5WebView.class, it);
    }

    public void onSearchClick(View view) {
        String searchKey = binding.searchEdit.getText().toString();
        // The text is not trimmed, so input made only of spaces counts as a search key and is sent
        // as is.
        if (MiscUtils.isEmpty(searchKey)) {
            UIUtils.showToast(R.string.search_hit_search);
        } else {
            // The keyboard is hidden before the goods list opens.
            MiscUtils.hideKeyboard(view);
            Intent intent = new Intent();
            intent.putExtra("serach_key", searchKey);
            ActivityUtils.startActivity(GoodsListActivity.class, intent);
        }
    }
}
