/*
 * Shows step-by-step first-use hints over a page's views. A lazily created singleton loads a JSON
 * asset that maps page names to hint items, and initGuide turns a page's unseen items into a chain
 * of GuideView overlays shown one at a time. Clicking a hint hides it, shows the next one and
 * saves that item's version in the user_guide preference, so the hint is skipped later. viewsMap
 * holds each page's live chain so onBack can step through it.
 */
package com.cyrelix.www.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.view.GuideView;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.log.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 新手帮助工具
 * 如果停留在当前视图的引导，需要在当前界面调用onBack方法
 */
public class GuideUtils {

    /**
     * Maps page name to hint items and is replaced wholesale by the parsed asset in init; it stays
     * empty when the asset is empty, and initGuide removes a page's entry after using it.
     */
    private Map<String, List<GuideItem>> guideMap = new HashMap<>();
    private static GuideUtils instance;
    /**
     * Chains currently on screen, keyed like guideMap; an entry is removed when its last hint is
     * clicked or when onBack finds no hint shown.
     */
    private Map<String,List<GuideView>> viewsMap=new HashMap<>();

    private GuideUtils() {
    }

    public static GuideUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GuideUtils();
            instance.init(context);
        }
        return instance;
    }

    /**
     * 初始化指定页面的新手引导
     *
     * @param activity
     * @param parent   有些控件存在于listview的view中
     */
    public void initGuide(final Activity activity, final String className, View parent) {
        if (guideMap.containsKey(className)) {
            final List<GuideItem> list = guideMap.get(className);
            if (list != null && list.size() > 0) {
                int size = list.size();
                final List<GuideView> guideViews = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    final int index = i;
                    // Skips items already seen: with 1 stored and an item version of 2 the hint
                    // shows, and with 2 stored it is skipped; because an unset value reads as 0,
                    // an item with version 0 never shows.
                    if (getVersion(activity, list.get(i).name) >= list.get(i).version) continue;
                    ImageView iv = new ImageView(activity);
                    iv.setImageResource(CPResourceUtil.getDrawableId(activity, list.get(i).resId));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    iv.setLayoutParams(params);
                    View view = activity.findViewById(CPResourceUtil.getId(activity, list.get(i).viewId));
                    // Falls back to parent for targets inside list rows; an item whose target is
                    // still not found gets no overlay and no saved version.
                    if (view == null && parent != null) {
                        view = parent.findViewById(CPResourceUtil.getId(activity, list.get(i).viewId));
                    }
                    if (view != null) {
                        // Index in guideViews, not in list: if item 1 is skipped, item 2 gets pos
                        // 1, which the click handler uses to find itself and the next hint.
                        final int pos = guideViews.size();
                        int offsetX = DensityUtils.dp2px(activity, list.get(i).offsetX);
                        int offsetY = DensityUtils.dp2px(activity, list.get(i).offsetY);

                        GuideView guideView = GuideView.Builder.newInstance(activity)
                                .setTargetView(view)
                                .setCustomGuideView(iv)
                                .setOffset(offsetX, offsetY)
                                .setDirction(GuideView.Direction.valueOf(list.get(i).direction))
                                .setShape(GuideView.MyShape.valueOf(list.get(i).shape))
                                .setBgColor(activity.getResources().getColor(R.color.shadow))
                                .build();
                        guideView.setOnclickListener(new GuideView.OnClickCallback() {
                            @Override
                            public void onClickedGuideView() {
                                guideViews.get(pos).hide();
                                if (guideViews.size() > pos + 1) guideViews.get(pos + 1).show();
                                else viewsMap.remove(className);
                                saveVersion(activity, list.get(index).name, list.get(index).version);
                            }
                        });
                        guideViews.add(guideView);
                    }
                }
                // Only the first hint is shown here; the others appear through the click handler
                // or onBack.
                if (guideViews.size() > 0){
                    viewsMap.put(className,guideViews);
                    Logger.debug("新手帮助","页面："+className);
                    guideViews.get(0).show();
                }
            }
            // The entry is removed even when no hint was shown, so this singleton builds each
            // page's guide at most once.
            guideMap.remove(className);
        }
    }

    public void initGuide(Activity activity, String className) {
        initGuide(activity, className, null);
    }

    /**
     * 外部有返回调用
     *
     * @return
     */
    public boolean onBack(String className) {
        // Hides the first visible hint, shows the next one if it is hidden, and returns true to
        // tell the caller the back press was used; unlike a click, this does not save the hidden
        // step's version. With no hint visible it drops the page's chain and returns false.
        if (viewsMap.containsKey(className)){
            List<GuideView> guideViews=viewsMap.get(className);
            if (guideViews != null && guideViews.size() > 0) {
                int count = guideViews.size();
                for (int i = 0; i < count; i++) {
                    GuideView guideView = guideViews.get(i);
                    if (guideView.isShown()) {
                        guideView.hide();
                        //显示下一个提示
                        if (i < count - 1 && !guideViews.get(i + 1).isShown()) {
                            guideViews.get(i + 1).show();
                        }
                        return true;
                    }
                }
            }
            viewsMap.remove(className);
        }
        return false;
    }

    private int getVersion(Context context, String key) {
        return MiscUtils.getSpInt("user_guide", key, 0);
    }

    private void saveVersion(Context context,String key, int version) {
        MiscUtils.putInt("user_guide", key, version);
    }

    /**
     * 初始化时，读取帮助数据json文件，并转化为实体
     *
     * @param context
     */
    private void init(Context context) {
        String strHelper = FileHelper.readAssFild("assets/app_helper.json", context);
        if (!StringUtils.isEmpty(strHelper)) {
            Type type = new TypeToken<Map<String, List<GuideItem>>>() {
            }.getType();
            Gson gson = new Gson();
            guideMap = gson.fromJson(strHelper, type);
        }
    }

    /**
     * Gson fills these fields from JSON keys of the same names; offsets are in dp and go through
     * dp2px, and direction and shape must name enum constants.
     */
    static class GuideItem {
        String name;//标记，来区别不同步骤
        String viewId;//控件id
        String resId;//引导图片id
        String direction;
        String shape;
        float offsetX;//偏移
        float offsetY;//偏移
        int version;
    }
}
