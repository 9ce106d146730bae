/*
 * Runs the app's first screen. It sizes the section images, then opens the frame chooser with
 * frame type 1 or 4, the love calculator, or the more-options popup, and it lists extra entries in
 * a horizontal row. Item 0 of the row opens the saved creations, and every other item opens a
 * store page taken from AdUtilityMenuSreen.appUrl at the same index. full_add is a static helper
 * that shares one interstitial ad across calls from any activity.
 */
package com.lanvedor.menuscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderix.mycreation.ShowMyCreation;
import com.evderix.calculator.LoveCalculator;
import com.evderix.valentine.day.frames.R;
import com.facebook.ads.InterstitialAd;
import com.lanvedor.utility.ActionbarUtility;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.Savealertsialog;

/**
 * The launcher: the three sections, the more-options popup and the more-apps list.
 */
public class MenuScreenActivity extends AppCompatActivity implements AdAdpterMenuScreen.ViewHolder.ClickListener {
    /**
     * Shared by every call to full_add; it is created on the first call with the application
     * context.
     */
    static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menuscreen);
        ActionbarUtility.Statusbarcolor(this);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        // Asks for external storage write access on each launch of this screen, with request code
        // 1.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        ImageView loveframes = (ImageView) findViewById(R.id.loveframes);
        ImageView greetings = (ImageView) findViewById(R.id.greetings);
        ImageView calculator = (ImageView) findViewById(R.id.lovecalculator);
        final ImageView moreoption = (ImageView) findViewById(R.id.moreoption);
        ImageSizeUtility.WaveLayoutSize((RelativeLayout) findViewById(R.id.uplayout_pp), this);
        ImageSizeUtility.MenuScreenImageeSize(loveframes, this);
        ImageSizeUtility.MenuScreenImageeSize(greetings, this);
        ImageSizeUtility.MenuScreenImageeSize(calculator, this);
        ImageSizeUtility.MenuScreenTitlrMarzine((TextView) findViewById(R.id.menutitle), this);

        loveframes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFrameType(1);
            }
        });
        greetings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greetings use frame type 4, the same value that EditActivity and
                // DrawMainImageView treat as the greeting frame list instead of the single frames.
                openFrameType(4);
            }
        });
        calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MenuScreenActivity.this, LoveCalculator.class));
            }
        });
        moreoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Savealertsialog().MoreOptionPoup(moreoption, MenuScreenActivity.this);
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.adsrecyleview);
        recyclerView.setAdapter(new AdAdpterMenuScreen(this, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void openFrameType(int frametype) {
        Intent intent = new Intent(this, FrameTypeActivity.class);
        // The key FRAMETYPE matches the extra that EditActivity reads.
        intent.putExtra("FRAMETYPE", frametype);
        startActivity(intent);
    }

    @Override
    public void OnAdIteamClick(int position) {
        // Position 0 is the saved-creations entry, so appUrl[0] is never read here. Other
        // positions index appUrl directly, so its length must cover the row count.
        if (position == 0) {
            startActivity(new Intent(this, ShowMyCreation.class));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AdUtilityMenuSreen.appUrl[position])));
        }
    }

    /**
     * Shows the full-screen ad when one has loaded, and asks for the next.
     */
    public static void full_add(Activity activity) {
        // Trace: the first call creates the ad, finds nothing loaded and so shows nothing, then
        // starts a load. A later call shows the ad if that load has finished, then asks for the
        // next one.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.full_ad_id));
        }
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        interstitialAd.loadAd();
    }
}
