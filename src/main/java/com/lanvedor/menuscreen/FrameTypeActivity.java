/*
 * Screen that lists the frames of one type. onCreate reads "FRAMETYPE" from the launching intent
 * before building the adapter and setting the title, because both branch on that value. A tap on a
 * frame opens EditActivity with the type and the tapped position, after
 * MenuScreenActivity.full_add is called with this activity.
 */
package com.lanvedor.menuscreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.utility.ActionbarUtility;
import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.EditActivity;

public class FrameTypeActivity extends AppCompatActivity implements FrameSelectionAdpter.ViewHolder.ClickListener{
    ImageView Backbutton;
    TextView actionbarTitle;
    RecyclerView recyclerView;
    /**
     * Titles by index: type 1 uses 0, type 4 uses 1 and type 3 uses 2.
     */
    String []actionbarname={"Love Frames","Greetings","Love Calculator"};
    int frametype;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_layout_type);
        recyclerView=(RecyclerView)findViewById(R.id.ftyperecyleview);
        actionbarTitle=(TextView)findViewById(R.id.tittlename) ;
        Backbutton=(ImageView)findViewById(R.id.backbutton);

        //type of frame from the menu selection.
         frametype=this.getIntent().getExtras().getInt("FRAMETYPE");
        //-- set the adapter in recyclerView--//
        callFrameSelectionAdpter();
         // init The  actionbar and Button click Event
        actionbarbutton_and_text();
    }

    @Override
    public void Frame_onItemClicked(int position) {
        // Start Editing  Activity ;


        Intent intent = new Intent(this,EditActivity.class);
        // EditActivity receives the same type together with the row index as the frame number.
        intent.putExtra("FRAMETYPE",frametype);
        intent.putExtra("FRAMENUMBER",position);
        // Called before startActivity, with this activity as its argument.
        MenuScreenActivity.full_add(this);
        startActivity(intent);
    }


    private void callFrameSelectionAdpter() {

        FrameSelectionAdpter frameSelectionAdpter=new FrameSelectionAdpter(this,this,frametype);
        recyclerView.setAdapter(frameSelectionAdpter);
        // The layout manager is set after the adapter; both are in place before the first layout
        // pass.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }
private void actionbarbutton_and_text(){

    /*
     * change the status bar color and hide the action bar;
     */
     ActionbarUtility.Statusbarcolor(this);
    ActionbarUtility.HideActionBar(getSupportActionBar());

    /*
     * set the title;
     */
    if(frametype==1)actionbarTitle.setText(actionbarname[0]);
   else if(frametype==4)actionbarTitle.setText(actionbarname[1]);
   else if(frametype==3)actionbarTitle.setText(actionbarname[2]);
    /*
     * Button to back Activity
     */
    Backbutton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Returns to the previous screen through the normal back handling.
            onBackPressed();
        }
    });

}
}
