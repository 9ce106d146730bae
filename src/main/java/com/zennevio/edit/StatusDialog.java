/*
 * Shows a full-window dialog listing status texts read from an asset file and applies the chosen
 * one to the text being edited. MessageDialofCall builds and shows it; the constructor fills the
 * static stauslist, onCreate sizes the list and attaches StatusDilogAdpter with this dialog as its
 * click listener, and onItemClicked_Status either adds a new text through WriteText.addtext or
 * replaces the selected one before dismissing.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.ReadJsonFromAssect;
import com.lanvedor.utility.ScreenDimension;
import com.evderix.valentine.day.frames.R;
import com.mallow.multtouch.MultiTouchListener;

import java.util.ArrayList;

public class StatusDialog extends Dialog implements View.OnClickListener, StatusDilogAdpter.ViewHolder.ClickListener {
    /**
     * Static, so each new dialog overwrites the list that every other reference sees; positions
     * passed to onItemClicked_Status index into it.
     */
    public static ArrayList<String> stauslist;
    public Activity activity;
    public Dialog d;
    int adcont = 0;
    String filename="Valentine Day_eng.txt";
    RecyclerView recyclerView;
    StatusDilogAdpter statusDilogAdpter;
    MultiTouchListener.OnClicklisner onClicklisner;

    public StatusDialog(Activity activity,MultiTouchListener.OnClicklisner onClicklisner) {
        super(activity);
        this.activity = activity;
        // Loaded in the constructor, so the list is filled before onCreate runs.
        stauslist = ReadJsonFromAssect.getStatusList(this.activity,filename);
        this.onClicklisner=onClicklisner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_stausdilod_recyleview);
        adcont = 0;
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        recyclerView = findViewById(R.id.dilogstatus);
        // width is 35% of ScreenDimension.getWeight and is split evenly as side margins. The cast
        // applies before the division: 351.5 becomes 351, and 351 / 2 gives 175 px on each side.
        double width = (ScreenDimension.getWeight(activity) / 100.0) * 35;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins((int) width / 2, 0, (int) width / 2, 0);
        // Places the list under the languagebutton view of the same layout.
        params.addRule(RelativeLayout.BELOW, R.id.languagebutton);
        recyclerView.setLayoutParams(params);
        StatusAdpterCall();
    }



    @Override
    public void onItemClicked_Status(int position) {
        // With no selected text a new one is created from the picked status; otherwise the
        // selected text is replaced and TextOptionLayoutId.Set_Delete_EditText is called with -1.
        if (WriteText.weitetextview == null) {
            WriteText.addtext(activity,onClicklisner,stauslist.get(position));
        } else {
            WriteText.weitetextview.setText(stauslist.get(position));
            TextOptionLayoutId.Set_Delete_EditText(-1);
        }
        dismiss();
        MenuScreenActivity.full_add(activity);
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * requestFeature must run before show, because show triggers onCreate, where setContentView is
     * called and window features can no longer be requested. Outside taps do not close the dialog,
     * and the transparent drawable replaces the default window background.
     */
    public static void MessageDialofCall(Activity activity,MultiTouchListener.OnClicklisner onClicklisner) {
        final StatusDialog dialog = new StatusDialog(activity,onClicklisner);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    private void StatusAdpterCall() {
        statusDilogAdpter = new StatusDilogAdpter(activity, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(statusDilogAdpter);
    }

}
