package com.cyrelix.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

/**
 * A picture that explains something (e.g. where the bank's phone number comes from); a tap closes it.
 */
public class NoticeImageDialog extends Dialog {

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

        public NoticeImageDialog create() {
            final NoticeImageDialog dialog = new NoticeImageDialog(activity);
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            image.setImageResource(imageRes);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            DialogViews.setCard(dialog, image);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
