/*
 * View model for an after-sale application screen: it either starts a new application for a goods
 * item passed in the intent, or loads an existing application by order id and sets the read-only,
 * submit and cancel flags from its status. Submitting either cancels the application (when
 * cancelMode is true) or posts the typed reason with the image URLs joined by commas, and both
 * paths finish the activity with a result. The inner image grid view model and the upload
 * callbacks share one goodsImages list, which holds up to six image entries and, while there are
 * fewer than six, ends with an add placeholder. Images come from a picker launched with request
 * code 0x601, are compressed and uploaded one at a time, and each returned URL is put at the front
 * of the list before the grid is rebuilt.
 */
package com.cyrelix.www.business.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.AfterSaleGoodsModel;
import com.cyrelix.www.business.model.AfterSaleInfo;
import com.cyrelix.www.business.model.UploadGoodsImgModel;
import com.cyrelix.www.databinding.ActivityApplyAfterSaleBinding;
import com.cyrelix.www.user.model.UrlModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.StringUtils;
import com.cyrelix.www.utils.UploadFileUtils;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.multiImagesSelector.MultiImageSelector;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BitmapUtil;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class ApplyAfterSaleVM extends BaseRecyclerViewVM<AfterSaleItemVM> {

    /**
     * Assumed to be an Activity: it is cast to Activity to read the intent, request permissions,
     * start the picker, set the result and finish.
     */
    private Context context;
    private ActivityApplyAfterSaleBinding binding;
    private AfterSaleGoodsImgVM goodsImgVM;
    /**
     * Read from the "return_order_id" extra and sent as orderId by the load, submit and cancel
     * requests.
     */
    private String returnOrderId;
    /**
     * Passed to every image row when the grid is rebuilt; cleared for NEW and NOTPASS applications
     * and set again by onEditClick.
     */
    private boolean editable = true;
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    /**
     * Shared with the inner grid and the upload callback; entries with isAdd true are the add
     * placeholder, which submission skips.
     */
    private ArrayList<UploadGoodsImgModel> goodsImages = new ArrayList<>();
    /**
     * When true, the submit button cancels the application instead of submitting the form.
     */
    public ObservableBoolean cancelMode = new ObservableBoolean(false);
    public ObservableBoolean showSubmit = new ObservableBoolean(true);
    public ObservableBoolean showCancel = new ObservableBoolean(false);
    public ObservableField<String> reason = new ObservableField<>();
    public ObservableField<String> statusMsg = new ObservableField<>();
    public ObservableField<String> statusRemark = new ObservableField<>();
    public ObservableField<String> actionText = new ObservableField<>();
    private AfterSaleInfo afterSaleInfo;

    public ApplyAfterSaleVM(Context context, ActivityApplyAfterSaleBinding binding) {
        this.context = context;
        this.binding = binding;
        this.returnOrderId = ((Activity) context).getIntent().getStringExtra("return_order_id");
        AfterSaleGoodsModel goodsModel = (AfterSaleGoodsModel) ((Activity) context).getIntent().getSerializableExtra("after_sale_goods_model");
        this.goodsImgVM = new AfterSaleGoodsImgVM(context);
        this.binding.setGoodsImgVM(this.goodsImgVM);
        // A goods model in the intent means a fresh application with that one item, and nothing is
        // loaded from the server; without it the existing application is fetched by returnOrderId.
        if (null != goodsModel) {
            cancelMode.set(false);
            actionText.set(AlaConfig.getContext().getResources().getString(R.string.after_sale_action_repayment));
            items.add(new AfterSaleItemVM(context, goodsModel));
        } else {
            loadAfterSaleInfo();
        }
    }


    @Override
    protected void selectItemView(ItemView itemView, int position, AfterSaleItemVM item) {
        // Every row uses the same layout, bound through variable id 26.
        itemView.set(26, R.layout.list_item_apply_after_sale);
    }

    private void loadAfterSaleInfo() {
        JSONObject params = new JSONObject();
        params.put("orderId", returnOrderId);
        Call<AfterSaleInfo> call = RDClient.getService(BusinessApi.class).getOrderAfterSaleInfo(params);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<AfterSaleInfo>() {
            @Override
            public void onSuccess(Call<AfterSaleInfo> call, Response<AfterSaleInfo> response) {
                afterSaleInfo = response.body();
                if (null != afterSaleInfo) {
                    // NEW makes the form read-only and shows submit and cancel, with submit now
                    // cancelling. NOTPASS makes it read-only and hides both buttons. Any other
                    // status keeps the default buttons (submit shown, cancel hidden) with
                    // cancelMode false.
                    if ("NEW".equals(response.body().getStatus())) {
                        editable = false;
                        cancelMode.set(true);
                        showSubmit.set(true);
                        showCancel.set(true);
                        reason.set(response.body().getUserReason());
                        binding.etReason.setEnabled(false);
                        actionText.set(context.getResources().getString(R.string.after_sale_action_calcel));
                    } else if ("NOTPASS".equals(response.body().getStatus())) {
                        editable = false;
                        showCancel.set(false);
                        cancelMode.set(true);
                        showSubmit.set(false);
                        binding.etReason.setEnabled(false);
                    } else {
                        cancelMode.set(false);
                    }
                    // For every status the reason text, status message and remark are filled from
                    // the response.
                    binding.etReason.setText(response.body().getUserReason());
                    statusMsg.set(response.body().getStatusMsg());
                    statusRemark.set(response.body().getStatusRemark());
                    if (MiscUtils.isNotEmpty(response.body().getGoodsList())) {
                        for (AfterSaleGoodsModel goodsModel : response.body().getGoodsList()) {
                            items.add(new AfterSaleItemVM(context, goodsModel));
                        }
                    }
                    // Each voucher URL becomes a non-add entry at the same index, so the server
                    // order is kept. updateImages then appends the add placeholder if there are
                    // fewer than six.
                    for (int i = 0; i < response.body().getPicVouchers().size(); i++) {
                        UploadGoodsImgModel uploadGoodsImgModel = new UploadGoodsImgModel();
                        uploadGoodsImgModel.setImgUrl(response.body().getPicVouchers().get(i));
                        goodsImages.add(i, uploadGoodsImgModel);
                    }
                    if (goodsImgVM != null) {
                        goodsImgVM.updateImages(goodsImages);
                    }
                }
            }
        });
    }

    public void onSubmitClick(View view) {
        if (cancelMode.get()) {
            cancelApply();
        } else {
            String reason = binding.etReason.getText().toString().trim();
            if (MiscUtils.isEmpty(reason)) {
                UIUtils.showToast(context.getResources().getString(R.string.after_sale_toast_reason_empty));
            } else {
                List<String> listPic = new ArrayList<>();
                // Placeholders are removed and real URLs are collected. For example, [url1, url2,
                // add] gives listPic [url1, url2] and leaves goodsImages as [url1, url2].
                if (goodsImages.size() > 0) {
                    for (int i = 0; i < goodsImages.size(); i++) {
                        if (goodsImages.get(i).isAdd()) {
                            goodsImages.remove(i);
                        } else {
                            listPic.add(i, goodsImages.get(i).getImgUrl());
                        }
                    }
                }
                // Two images give "url1,url2". When the joined string is empty, picVouchers is
                // left out of the request.
                String vouchers = StringUtils.join(listPic, ",");
                JSONObject params = new JSONObject();
                params.put("orderId", returnOrderId);
                params.put("userReason", reason);
                if (MiscUtils.isNotEmpty(vouchers)) {
                    params.put("picVouchers", vouchers);
                }
                Call<ApiResponse> call = RDClient.getService(BusinessApi.class).refundOrderApply(params);
                NetworkUtil.showLoading(context, call);
                call.enqueue(new RequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {

                        UIUtils.showToast(context.getResources().getString(R.string.after_sale_toast_submit_success));
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        // Submit and cancel both end the same way: the same success toast,
                        // RESULT_OK, and finishWithResult with 1559.
                        ActivityUtils.finishWithResult((Activity) context, 1559);
                    }
                });
            }
        }
    }

    /**
     * Cancels whatever the state of cancelMode.
     */
    public void onCancelClick(View view) {
        cancelApply();
    }

    /**
     * editable must be set before goodsImgVM.setEditable, because the rebuilt rows read the outer
     * editable flag. Clearing cancelMode makes the next submit post the form again.
     */
    public void onEditClick(View view) {
        editable = true;
        binding.etReason.setEnabled(true);
        goodsImgVM.setEditable(true);
        showSubmit.set(true);
        cancelMode.set(false);
    }

    private void cancelApply() {
        JSONObject params = new JSONObject();
        params.put("orderId", returnOrderId);
        Call<ApiResponse> call = RDClient.getService(BusinessApi.class).cancelAfterSaleApply(params);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {

                UIUtils.showToast(context.getResources().getString(R.string.after_sale_toast_submit_success));
                ((Activity) context).setResult(Activity.RESULT_OK);
                ActivityUtils.finishWithResult((Activity) context, 1559);
            }
        });
    }

    /**
     * Non-static, so it reads and changes the outer goodsImages list and the outer editable flag.
     */
    public class AfterSaleGoodsImgVM extends BaseRecyclerViewVM<AfterSaleGoodsImgItemVM> {

        private Context context;
        private List<UploadGoodsImgModel> imgModels = new ArrayList<>();
        private boolean editable = false;

        /**
         * Starts from its own empty list, so the grid first shows only the add tile, until
         * updateImages points it at goodsImages.
         */
        AfterSaleGoodsImgVM(Context context) {
            this.context = context;
            refreshItems(imgModels);
        }

        @Override
        protected void selectItemView(ItemView itemView, int position, AfterSaleGoodsImgItemVM item) {
            itemView.set(26, R.layout.list_item_after_sale_goods_img);
        }

        /**
         * Keeps the reference so that setEditable can later rebuild from the same list.
         */
        void updateImages(List<UploadGoodsImgModel> models) {
            this.imgModels = models;
            refreshItems(models);
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
            items.clear();
            refreshItems(imgModels);
        }

        /**
         * A null list returns without touching items. With fewer than six entries and no
         * placeholder, one is appended at the end; for example, three images become four entries
         * with the add tile last. Six images get no tile.
         */
        private void refreshItems(List<UploadGoodsImgModel> goodsImages) {
            if (null == goodsImages)
                return;
            boolean hasAdd = false;
            if (goodsImages.size() < 6) {
                for (int i = 0; i < goodsImages.size(); i++) {
                    if (goodsImages.get(i).isAdd()) {
                        hasAdd = true;
                    }
                }
                if (!hasAdd) {
                    UploadGoodsImgModel uploadGoodsImgModel = new UploadGoodsImgModel();
                    uploadGoodsImgModel.setAdd(true);
                    goodsImages.add(goodsImages.size(), uploadGoodsImgModel);
                }
            }
            // 超过 6 张时去掉多出的一项
            if (goodsImages.size() == 7) {
                // Reached when an upload puts a URL in front of five images plus the placeholder:
                // the seven entries shrink back to six real images by dropping the placeholder at
                // index 6.
                ApplyAfterSaleVM.this.goodsImages.remove(6);
            }
            items.clear();
            for (int i = 0; i < goodsImages.size(); i++) {
                UploadGoodsImgModel item = goodsImages.get(i);
                // Each row gets its list index, which onDeleteClick later uses to remove the
                // matching entry.
                items.add(new AfterSaleGoodsImgItemVM(context, item, i, clickListener, ApplyAfterSaleVM.this.editable));
            }
        }

        AfterSaleGoodsImgItemVM.ClickListener clickListener = new AfterSaleGoodsImgItemVM.ClickListener() {
            @Override
            public void onDeleteClick(String imgUrl, int position) {
                // Rows are built in list order with their indexes, so the same position removes
                // both the row and its entry. For example, deleting b from [a, b, c, add] leaves
                // [a, c, add].
                items.remove(position);
                goodsImages.remove(position);
                refreshItems(goodsImages);
                // Makes sure an add tile exists while there are fewer than six entries, clearing
                // and rebuilding the grid if one has to be added.
                if (goodsImages.size() < 6) {
                    boolean hasAdd = false;
                    for (int i = 0; i < goodsImages.size(); i++) {
                        if (goodsImages.get(i).isAdd()) {
                            hasAdd = true;
                        }
                    }
                    if (!hasAdd) {
                        goodsImgVM.items.clear();
                        UploadGoodsImgModel uploadGoodsImgModel = new UploadGoodsImgModel();
                        uploadGoodsImgModel.setAdd(true);
                        goodsImages.add(goodsImages.size(), uploadGoodsImgModel);
                        goodsImgVM.refreshItems(goodsImages);
                    }
                }
            }

            @Override
            public void onAddClick(View v) {
                // If either permission is missing, both are requested with request code 1 and the
                // picker is not opened on this tap.
                String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Permissions are requested when either camera or storage is denied;
                // otherwise the picker opens.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context, permission, 1);
                } else {
                    final MultiImageSelector selector = MultiImageSelector.create();
                    selector.setShowCamera(true);
                    selector.setMultiMode();
                    // Only real images count toward the limit of six; two images plus the
                    // placeholder allow four more picks.
                    int imgSize = 0;
                    for (int i = 0; i < goodsImages.size(); i++) {
                        if (!goodsImages.get(i).isAdd()) {
                            imgSize++;
                        }
                    }
                    selector.setMaxCount(6 - imgSize);//设置最大可选图片张数
                    // Cleared so the picker opens with nothing pre-selected.
                    selectedImagePaths.clear();
                    selector.setSelectedPaths(selectedImagePaths); // 初始化已选中的
                    // The request code 0x601 is the one onActivityResult checks for.
                    selector.start((Activity) context, 0x601);
                }
            }

            @Override
            public void onImageClick(String type) {

            }
        };
    }


    /**
     * Each file is uploaded on its own. Every successful callback puts its URL at index 0 and
     * rebuilds the grid, so images appear in the order their uploads complete, newest first.
     */
    private void uploadImage(File file) {
        UploadFileUtils.uploadFile(file, new RequestCallBack<UrlModel>() {
            @Override
            public void onSuccess(Call<UrlModel> call, Response<UrlModel> response) {
                String url = response.body().getUrl();
                goodsImgVM.items.clear();
                UploadGoodsImgModel imgModel = new UploadGoodsImgModel();
                imgModel.setImgUrl(url);
                imgModel.setAdd(false);
                goodsImages.add(0, imgModel);
                goodsImgVM.refreshItems(goodsImages);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results that carry data are handled; resultCode is not checked.
        if (requestCode == 0x601 && null != data) {
            // 获取选择结果
            selectedImagePaths = data.getStringArrayListExtra("select_result");
            if (MiscUtils.isNotEmpty(selectedImagePaths)) {
                for (int i = 0; i < selectedImagePaths.size(); i++) {
                    // 压缩图片
                    String path = BitmapUtil.compressImage(selectedImagePaths.get(i), 800f, 400f);
                    final Uri uri = Uri.fromFile(new File(path));
                    // A null URI shows a failure toast and skips that image; the others are still
                    // uploaded.
                    if (uri == null) {
                        UIUtils.showToast("选取失败");
                    } else {
                        String realPath = uri.getPath();
                        File file = new File(realPath);
                        uploadImage(file);
                    }
                }
            }
        }
    }
}
