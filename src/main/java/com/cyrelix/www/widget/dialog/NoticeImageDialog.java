/*
 * Shows a single explanatory picture as a dialog. The dialog can only be made through Builder,
 * which sets the image, adds the card layout and makes both a tap on the picture and a touch
 * outside it close the dialog.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.cyrelix.www.R;

/**
 * A picture that explains something (e.g. where the bank's phone number comes from); a tap closes it.
 */
public class NoticeImageDialog extends Dialog {

    /**
     * The constructor is private, so callers must go through Builder.create, which is where the
     * layout and close handlers are set up.
     */
    private NoticeImageDialog(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int imageRes;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setImage(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        /**
         * Each call builds a new dialog using the image resource as it stands at that moment.
         */
        public NoticeImageDialog create() {
            final NoticeImageDialog dialog = new NoticeImageDialog(activity);
            DialogViews.setCard(dialog, R.layout.dialog_notice_image);
            ImageView image = dialog.findViewById(R.id.iv_notice);
            image.setImageResource(imageRes);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
