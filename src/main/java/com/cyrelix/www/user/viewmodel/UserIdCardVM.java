/*
 * Backs an ID-card capture screen where the user fills the front and back sides by scanning or
 * picking images. A scan factory does the capture and image handling, and its callback decodes
 * each result into the front or back bitmap based on whether a front path is already stored.
 * Activity results must be passed on through handleActivityResult for the factory to finish its
 * work.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.view.View;

import com.cyrelix.www.business.model.IDCardInfoModel;
import com.cyrelix.www.module.auth.idcard.IDCardScanFactory;
import com.cyrelix.www.module.auth.utils.HandlePicCallBack;
import com.framework.core.utils.BitmapUtil;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

public class UserIdCardVM extends BaseVM{
	public final ObservableField<Bitmap> frontImage = new ObservableField<>();
	public final ObservableField<Bitmap> backImage = new ObservableField<>();
	public final ObservableBoolean frontShown = new ObservableBoolean(true);
	public final ObservableBoolean backShown = new ObservableBoolean(true);

	/**
	 * Index 0 holds the front image path and index 1 the back; the same array is passed to the
	 * factory when selecting pictures.
	 */
	private String[] picPaths = new String[2];
	private Activity activity;
	private IDCardScanFactory scanFactory;

	public UserIdCardVM(Activity activity){
		this.activity = activity;
		scanFactory = new IDCardScanFactory(activity).setCallBack(new HandlePicCallBack() {
			@Override
			public void onHandleSuccess(String[] urls) {
				// The first picture fills the front side, later ones the back side
				if(MiscUtils.isEmpty(picPaths[0])){
					// Only the first returned URL is used, even if several come back.
					picPaths[0] = urls[0];
					Bitmap bitmap = BitmapUtil.decodeFile(picPaths[0]);
					frontImage.set(bitmap);
				}else {
					// Once a front exists, every later result replaces the back, so the front
					// can't be replaced from here.
					picPaths[1] = urls[0];
					Bitmap bitmap = BitmapUtil.decodeFile(picPaths[1]);
					backImage.set(bitmap);
				}
			}
			@Override
			public void onHandleStart() {
			}
			@Override
			public void onHandleEnd() {
			}
			@Override
			public void onCancel() {
			}
			@Override
			public void onCardInfo(IDCardInfoModel.CardInfo cardInfo) {
			}
		}).setEnabled(true);
	}

	/**
	 * 开始扫描
	 */
	public void startScan(View view){
		scanFactory.startScan();
	}

	/**
	 * 停止扫描
	 */
	public void stopScan(View view){
		scanFactory.stopScan();
	}
	public void handleActivityResult(int requestCode, int resultCode, Intent data){
		scanFactory.onActivityResult(requestCode, resultCode, data);
	}

	public void selectPictures(View view) {
		// The factory gets the live array, not a copy, so it sees which sides are already filled.
		scanFactory.selectPictures(picPaths);
	}
}
