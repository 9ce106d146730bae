/*
 * Reloads the list of saved images, shows it in a vertical RecyclerView and sends each card's
 * delete tap to Savealertsialog with the row position. The adapter sits in a static field so that
 * the static nodifieAdpter can tell the current screen that a row has gone.
 */
package com.evderix.mycreation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvedor.utility.ActionbarUtility;
import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.Savealertsialog;

/**
 * Lists the images of the My Creation folder; each card's delete asks through Savealertsialog.
 */
public class ShowMyCreation extends AppCompatActivity implements MyCreationAdpter.ViewHolder.ClickListener {
    static MyCreationAdpter myCreationAdpter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycreation_layout);
        ActionbarUtility.Statusbarcolor(this);
        ActionbarUtility.HideActionBar(getSupportActionBar());

        // Loading must come before the adapter is attached, because the adapter takes its row
        // count from this list.
        GalleryExample.LoadMyCreation();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mycreationrecyleview);
        myCreationAdpter = new MyCreationAdpter(this, this);
        recyclerView.setAdapter(myCreationAdpter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void OnDeleteClick(int position) {
        new Savealertsialog().Delete_MyCreation(this, position);
    }

    public static void nodifieAdpter(int pos) {
        if (myCreationAdpter != null) {
            // The entry at pos must already be gone from GalleryExample.createdimagepath, because
            // the adapter's count is that list's size.
            myCreationAdpter.notifyItemRemoved(pos);
        }
    }
}
