/*
 * Reads the show-camera flag, the max count and the preselected paths from the intent, then lists
 * the media store's images newest first in a grid, with a camera tile at position 0 when enabled.
 * In single mode (max count 1 or less) one tap or one photo finishes at once. Otherwise taps
 * toggle paths in the shared selected list, which the adapter dims, and the done button returns
 * that list. The pending photo file survives recreation through the saved state, so the camera
 * result can still be read.
 */
package com.framework.core.multiImagesSelector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.cyrelix.www.R;
import com.framework.core.utils.BitmapUtils;
import com.framework.core.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The picker behind MultiImageSelector: a grid of the device's images (and a camera tile). */
public class MultiImageSelectorActivity extends Activity {

    /**
     * Request code for the capture intent; onActivityResult matches on it.
     */
    private static final int REQUEST_CAMERA = 100;
    private final List<String> images = new ArrayList<>();
    /**
     * Starts as the preselected paths and is changed in place by taps; the done button returns
     * this list itself.
     */
    private ArrayList<String> selected;
    private boolean showCamera;
    private int maxCount;
    private File cameraFile;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCamera = getIntent().getBooleanExtra(MultiImageSelector.EXTRA_SHOW_CAMERA, true);
        maxCount = getIntent().getIntExtra(MultiImageSelector.EXTRA_MAX_COUNT, 9);
        selected = getIntent().getStringArrayListExtra(MultiImageSelector.EXTRA_SELECTED);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        // The activity can be recreated while the camera app is in front; without this restore,
        // cameraFile would be null in onActivityResult and the photo would be dropped.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }
        // Runs on the main thread before the adapter is created, so the first getCount already
        // sees every path.
        loadImages();
        setContentView(R.layout.activity_multi_image_selector);
        done = (Button) findViewById(R.id.btn_done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        final GridView grid = (GridView) findViewById(R.id.grid_images);
        final BaseAdapter adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    // In single mode no limit applies, because the photo replaces the selection.
                    if (maxCount > 1 && selected.size() >= maxCount) {
                        UIUtils.showToast("最多选择" + maxCount + "张图片");
                        return;
                    }
                    openCamera();
                    return;
                }
                // Shifts past the camera tile: with the camera shown, grid position 3 is
                // images[2].
                String path = images.get(position - (showCamera ? 1 : 0));
                // Single mode returns just this path and ignores any preselected ones.
                if (maxCount <= 1) {
                    ArrayList<String> single = new ArrayList<>();
                    single.add(path);
                    finishWith(single);
                } else if (selected.remove(path)) {
                    adapter.notifyDataSetChanged();
                } else if (selected.size() < maxCount) {
                    selected.add(path);
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToast("最多选择" + maxCount + "张图片");
                }
                updateDone();
            }
        });
        updateDone();
    }

    private void updateDone() {
        // Shows the count picked over the maximum, for example (2/9); the button is hidden in
        // single mode, where a tap finishes at once.
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
        done.setVisibility(maxCount <= 1 ? View.GONE : View.VISIBLE);
    }

    private void loadImages() {
        Cursor cursor = null;
        try {
            // Reads only the file path column, newest first. Null paths and files no longer on
            // disk are skipped. On an error the paths read so far are kept, and the cursor is
            // closed in every case.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } catch (Exception e) {
            // no readable media store: only the camera tile is offered
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void openCamera() {
        try {
            // Prefers the external cache, falling back to internal cache when it is unavailable;
            // the millisecond timestamp gives each photo a new name.
            cameraFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "camera_" + System.currentTimeMillis() + ".jpg");
            // FileProvider throws when no provider is declared for this authority; the catch below
            // turns that, and a missing camera app, into a toast.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".coreprovider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write the photo into the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            UIUtils.showToast("无法打开相机");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both an OK result and an existing file; a cancelled capture leaves the picker
        // open.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            // Single mode returns only the photo. Multi mode returns a copy of the selection plus
            // the photo: max 9 with 8 selected gives 9 paths. The camera tile is refused at the
            // limit, so the result never exceeds the maximum.
            ArrayList<String> result = new ArrayList<>(maxCount <= 1 ? new ArrayList<String>() : selected);
            result.add(cameraFile.getAbsolutePath());
            finishWith(result);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        // Always reports RESULT_OK, even with an empty list when done is pressed with nothing
        // picked.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra item for the camera tile.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Square tiles a third of the grid's width wide.
            int size = parent.getWidth() / 3;
            View tile = getLayoutInflater().inflate(R.layout.grid_item_multi_image, parent, false);
            tile.setLayoutParams(new GridView.LayoutParams(size, size));
            if (showCamera && position == 0) {
                tile.findViewById(R.id.tv_camera).setVisibility(View.VISIBLE);
                return tile;
            }
            String path = images.get(position - (showCamera ? 1 : 0));
            ImageView image = (ImageView) tile.findViewById(R.id.iv_image);
            image.setImageBitmap(BitmapUtils.decodeFile(path, 200, 200));
            // Selected images are drawn at half opacity; notifyDataSetChanged after each toggle
            // redraws them.
            image.setAlpha(selected.contains(path) ? 0.5f : 1f);
            return tile;
        }
    }
}
