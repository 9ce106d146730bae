/*
 * Static helpers that size views from the screen width (getWeight) or height, mostly by writing
 * into the view's existing layout params, and that convert between dp and pixels. The view must
 * already have layout params, or the getLayoutParams() calls fail.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.valentine.day.frames.R;

public class ImageSizeUtility {

    /**
     * Row height is a sixth of the screen height: 1920 gives 320.
     */
    public static void setoptionImageeSize(RelativeLayout adptermainlayout, Activity activity, RelativeLayout iconbg, int frametype) {
        double weightx = ScreenDimension.getWeight(activity) / 100.0 * 10;
        adptermainlayout.getLayoutParams().height = (ScreenDimension.getHeight(activity)) / 6;
        // Width 1080 gives weightx 108 and a 63 px square icon background.
        iconbg.getLayoutParams().height = iconbg.getLayoutParams().width = (int) (weightx / 1.7);
    }

    public static void setStickerimageSize(ImageView stickerimageview, Activity activity) {
        // A square of width / 3.5: 1080 gives 308. A null view is skipped.
        int weightx = (int) (ScreenDimension.getWeight(activity) / 3.5);
        if (stickerimageview != null) {
            stickerimageview.getLayoutParams().height = stickerimageview.getLayoutParams().width = weightx;
        }
    }

    public static void setAddimagesize(ImageView addimage, Activity activity) {
        // A square of width / 4.5: 1080 gives 240.
        int weightx = (int) (ScreenDimension.getWeight(activity) / 4.5);
        if (addimage != null) {
            addimage.getLayoutParams().height = addimage.getLayoutParams().width = weightx;
        }
    }

    public static void setFountAdpterTextSize(RelativeLayout textlayout, Activity activity) {
        // Integer division: 1080 / 9 gives 120 wide and 40 high.
        int weightx = ScreenDimension.getWeight(activity) / 9;
        if (textlayout != null) {
            textlayout.getLayoutParams().height = weightx / 3;
            textlayout.getLayoutParams().width = weightx;
        }
    }

    public static void Gapimagemarzine(ImageView marzineImage, Activity activity) {
        // Width 1080 gives 360, so the height is 360 + 144 + 40 = 544 and the width is 400.
        int weightx = (ScreenDimension.getWeight(activity) / 3);
        if (marzineImage != null) {
            marzineImage.getLayoutParams().height = (int) ((weightx) + (weightx / 2.5)) + 40;
            marzineImage.getLayoutParams().width = weightx + 40;

        }
    }


    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale factor; at 320 dpi it is 2, so 100 px becomes 50 dp. The
        // float literal keeps the division fractional.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    public static float convertDpToPixel(float dp, Activity activity) {
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The reverse of the dp conversion above: 10 dp at 480 dpi gives 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }


    public static void MenuScreenImageeSize(ImageView imageView, Activity activity) {
        // Width 1080 gives 360 - 86.4, so 273.
        double menuscreenimagesize = ((ScreenDimension.getWeight(activity)) / 3) - ((ScreenDimension.getWeight(activity)) / 100.0 * 8);
        imageView.getLayoutParams().height = imageView.getLayoutParams().width = (int) menuscreenimagesize;
    }

    public static void WaveLayoutSize(RelativeLayout weavelayout, Activity activity) {
        // 55% of the height: 1920 gives 1056.
        double Height = ((ScreenDimension.getHeight(activity)) / 100.0 * 55);
        weavelayout.getLayoutParams().height = (int) Height;
    }

    public static void MenuScreenTitlrMarzine(TextView textView, Activity activity) {
        double menuscreenimagesize = ((ScreenDimension.getWeight(activity)) / 3) - ((ScreenDimension.getWeight(activity)) / 100.0 * 8);
        // A quarter of the menu image size: 273.6 / 4 gives 68 px of top margin.
        int topMargin = (int) ((menuscreenimagesize) / 4);
        // New params replace the old ones, so only the margin and the two rules set here remain.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(0, topMargin, 0, 0);
        relativeParams.addRule(RelativeLayout.BELOW, R.id.uplayout_pp);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(relativeParams);
    }

    public static void setAdsMenuScreeImageeSize(RelativeLayout imagelayout_pp, Activity activity, ImageView framimage, ImageView download, TextView downloaded, ImageView star) {
        // Width 1080 gives 308.57 - 27 = 281.57, so the tile is 281 wide and 394 high.
        double weighx = ((ScreenDimension.getWeight(activity)) / 3.5) - ((ScreenDimension.getWeight(activity)) / 100.0 * 2.5);
        imagelayout_pp.getLayoutParams().height = (int) ((weighx) * 1.4);
        imagelayout_pp.getLayoutParams().width = (int) (weighx);
        // A 187 px square; its y is (int) 211.18 - (int) 175.98 = 211 - 175 = 36.
        framimage.getLayoutParams().height = framimage.getLayoutParams().width = (int) (weighx / 1.5);
        framimage.setY((((int) ((weighx * 1.5) / 2) - (int) (weighx / 1.6))));
        // Width 140 and integer height 140 / 3 = 46; y is (int) (46.93 + 187.71) = 234.
        download.getLayoutParams().width = (int) ((weighx) / 2);
        download.getLayoutParams().height = download.getLayoutParams().width / 3;
        download.setY((int) (((weighx) / 6) + (weighx / 1.5)));
        // y is (int) (187.71 + 108.30) = 296, and the star's x is (int) 225.26 = 225.
        downloaded.setY(((int) ((weighx / 1.5 + (weighx) / 2.6))));
        downloaded.getLayoutParams().width = (int) (weighx);
        star.setX((int) ((weighx) / 1.25));
    }

    public static void setSelectionImageeSize(CardView IMlayoutCard, Activity activity) {
        double weighx = (ScreenDimension.getWeight(activity));
        // Height is width - width / 2.3: 1080 gives (int) 610.43 = 610.
        IMlayoutCard.getLayoutParams().height = (int) (weighx - (weighx / 2.3));
        IMlayoutCard.getLayoutParams().width = (int) weighx;

    }

    public static void setMyCreationImageeSize(CardView IMlayoutCard, Activity activity, ImageView MYselectImageview, RelativeLayout textlayout) {
        double weighx = (ScreenDimension.getWeight(activity));
        IMlayoutCard.getLayoutParams().height = (int) (weighx - (weighx / 2.3));
        IMlayoutCard.getLayoutParams().width = (int) weighx;
        // Width 1080 gives an image 490 high and a text strip 120 high, which together fill the
        // card's 610.
        MYselectImageview.getLayoutParams().height = (int) (weighx - ((weighx / 2.3) + (weighx / 9.0)));
        MYselectImageview.getLayoutParams().width = (int) weighx;
        textlayout.getLayoutParams().height = (int) (weighx / 9.0);
    }
}
