/*
 * Builds the settings for MultiImageSelectorActivity: camera tile shown and up to 9 images by
 * default, with optional preselected paths. start packs them into intent extras under the keys
 * below, which the activity reads back with the same defaults. The caller receives the picked
 * paths in onActivityResult for its request code.
 */
package com.framework.core.multiImagesSelector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Starts the image picker for a result: the result's "select_result" string list holds the absolute
 * paths of the images picked.
 */
public class MultiImageSelector {

    /**
     * Package-private keys shared with MultiImageSelectorActivity; only the result key is needed
     * by callers.
     */
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_MAX_COUNT = "max_select_count";
    static final String EXTRA_SELECTED = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    private boolean showCamera = true;
    private int maxCount = 9;
    private ArrayList<String> selectedPaths;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** One image only. */
    public MultiImageSelector setSingleMode() {
        maxCount = 1;
        return this;
    }

    /** Several images (up to the max count). */
    public MultiImageSelector setMultiMode() {
        // Only a count below 2 is raised back to 9. Example: setMaxCount(5) then setMultiMode
        // keeps 5, but setSingleMode then setMultiMode gives 9.
        if (maxCount < 2) {
            maxCount = 9;
        }
        return this;
    }

    public MultiImageSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiImageSelector setSelectedPaths(ArrayList<String> paths) {
        this.selectedPaths = paths;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        if (selectedPaths != null) {
            // Hands over a copy, so later edits to the caller's list do not reach the picker.
            intent.putStringArrayListExtra(EXTRA_SELECTED, new ArrayList<>(selectedPaths));
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
