package com.cyrelix.www.utils;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BannerListModel;
import com.cyrelix.www.main.model.BannerModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The banners and ads of a page (MainApi.getBannerList by page), and where a tap on one leads.
 */
public class BannerClickUtils {

    public static final String TYPE_REPAY_STATUS = "REPAY_STATUS";
    public static final String POSITION_REPAY_STATUS = "REPAY_STATUS_TOP";
    public static final String TYPE_RENEWAL_SUCCESS = "RENEWAL_SUCCESS";
    public static final String POSITION_RENEWAL_SUCCESS = "RENEWAL_SUCCESS_TOP";
    public static final int AD_TYPE_NOT_BILL = 1;
    public static final String AD_PAGE_NOT_BILL = "NOT_BILL";

    /** Told of the banners that arrived and of a tap on one (1-based position). */
    public interface ADdataListener {
        default void onDataLoaded(List<BannerModel> data, int type) {
        }

        default void onItemClick(List<BannerModel> banner, int position) {
        }
    }

    /**
     * Fills banners with the page's banners and sets bannerListener: a tap tells the listener and opens
     * the banner's jump.
     */
    public static void loadBanners(Activity activity, String type, final ObservableList<BannerModel> banners,
                                   ObservableField<ViewBindingAdapter.BannerListener> bannerListener, String position,
                                   final ADdataListener listener) {
        bannerListener.set(new ViewBindingAdapter.BannerListener() {
            @Override
            public void onClick(int index) {
                if (index < 1 || index > banners.size()) {
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(new ArrayList<>(banners), index);
                }
                handleClick(banners.get(index - 1));
            }
        });
        request(type, position).enqueue(new RequestCallBack<BannerListModel>() {
            @Override
            public void onSuccess(Call<BannerListModel> call, Response<BannerListModel> response) {
                banners.clear();
                if (response.body() != null && response.body().getBannerList() != null) {
                    banners.addAll(response.body().getBannerList());
                }
                if (listener != null) {
                    listener.onDataLoaded(banners, 0);
                }
            }
        });
    }

    /** Loads the ads of a page and hands them (never null) to the listener with the type. */
    public static void loadAds(final int type, final ADdataListener listener, String page) {
        request(page, null).enqueue(new RequestCallBack<BannerListModel>() {
            @Override
            public void onSuccess(Call<BannerListModel> call, Response<BannerListModel> response) {
                List<BannerModel> ads = response.body() == null || response.body().getBannerList() == null
                        ? new ArrayList<BannerModel>() : response.body().getBannerList();
                listener.onDataLoaded(ads, type);
            }
        });
    }

    /** Opens where the banner leads (its type and content). */
    public static void handleClick(BannerModel banner) {
        Utils.openJump(banner, ActivityUtils.getTopActivity());
    }

    private static Call<BannerListModel> request(String page, String position) {
        JSONObject body = new JSONObject();
        body.put("page", page);
        if (position != null) {
            body.put("position", position);
        }
        return RDClient.getService(MainApi.class).getBannerList(body);
    }
}
