/*
 * Runs the photo editor for one frame type and frame number taken from the launching intent.
 * onCreate wires up the frame drawing, the options column and the frame, sticker, text and image
 * panels. The options column then opens a panel, a dialog or the save, chosen by row position.
 * Picked photos come back through onActivityResult, first as a pick and then as a crop. The static
 * editActivity holds the live instance while it exists.
 */
package com.zennevio.edit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;
import com.lanvedor.utility.ActionbarUtility;
import com.mallow.multtouch.MultiTouchListener;
import com.melvevo.cropimage_style.FrameCropDialog;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * The editor: the frame with its photo slots, the options column and its panels.
 */
public class EditActivity extends AppCompatActivity implements EditingOptionAdpter.ViewHolder.ClickListener,
        FramTypeAdpter.ViewHolder.ClickListener, StickerAdpter.ViewHolder.ClickListener, MultiTouchListener.OnClicklisnerImage {
    public static EditActivity editActivity;
    EditLayoutId editLayoutId;
    FrameLayoutId frameLayoutId;
    TextOptionLayoutId textOptionLayoutId;
    AddimageLayoutId addimageLayoutId;
    View stickerlayout;
    int frametype, framenumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_activity);
        editActivity = this;
        ActionbarUtility.Statusbarcolor(this);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        // getExtras must not be null here; a missing key reads as 0.
        frametype = getIntent().getExtras().getInt("FRAMETYPE");
        framenumber = getIntent().getExtras().getInt("FRAMENUMBER");

        editLayoutId = new EditLayoutId(this, frametype);
        editLayoutId.GetEditLayoutId(this, framenumber);
        new SetFrameLayoutWeightHeight().SetFrameLayoutWH(this, editLayoutId);
        textOptionLayoutId = new TextOptionLayoutId(this);
        editLayoutId.picimagefromgallery(this);
        editLayoutId.SetZomeInZomeOut(framenumber);
        editLayoutId.editRecylview.setAdapter(new EditingOptionAdpter(this, this, frametype));
        editLayoutId.editRecylview.setLayoutManager(new LinearLayoutManager(this));

        frameLayoutId = new FrameLayoutId();
        frameLayoutId.GetFrameLayoutId(this);
        frameLayoutId.Fram_recyclerView.setAdapter(new FramTypeAdpter(this, this, frametype));
        frameLayoutId.Fram_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        stickerlayout = findViewById(R.id.includestickerlayout);
        RecyclerView stickerlist = (RecyclerView) findViewById(R.id.stickerrecyleview);
        stickerlist.setAdapter(new StickerAdpter(this, this));
        stickerlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.closestickerbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerlayout.setVisibility(View.GONE);
            }
        });
        addimageLayoutId = new AddimageLayoutId(this);
        editLayoutId.saveimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });
    }

    public void saveImage() {
        new SaveImage().SaveImageInFolder(this, editLayoutId);
    }

    @Override
    public void OnEditOptionIteamClick(int position) {
        // Rows 0 and 1 swap the frame and sticker panels so that only one is open. Row 2 toggles
        // the border, and rows 3 and 4 open the text and status dialogs.
        if (position == 0) {
            stickerlayout.setVisibility(View.GONE);
            frameLayoutId.Frame_View.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            frameLayoutId.Frame_View.setVisibility(View.GONE);
            stickerlayout.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            editLayoutId.boarderimage.setVisibility(editLayoutId.boarderimage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (position == 3) {
            textOptionLayoutId.OpenTextDialog();
        } else if (position == 4) {
            StatusDialog.MessageDialofCall(this, textOptionLayoutId);
        } else if (position == 5 && frametype == 4) {
            FrameCropDialog.FrameCropdialog(this, this);
        } else if (position >= 5) {
            saveImage();
        }
    }

    @Override
    public void OnFramsIteamClick(int position) {
        framenumber = position;
        // The drawing view places its slots for the new number before the slot visibility is
        // updated.
        editLayoutId.drawMainImageView.SetFrame(position);
        editLayoutId.FrameLayoutHideUnhide(position);
    }

    @Override
    public void OnStickerIteamClick(int position) {
        AddImage.addImage(this, this, 1, BitmapFactory.decodeResource(getResources(), StickerAdpter.stickers[position]));
    }

    @Override
    public void OnImageClick(View view) {
        addimageLayoutId.ShowImageLayout(view);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not leave the editor directly; the save prompt
        // decides.
        new Savealertsialog().ShowSaveAlertOnBackPress(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop ends here with nothing changed.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            // The picked image goes straight to the cropper, whose result comes back with
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(CropImage.getPickImageResultUri(this, data)).start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Uri uri = CropImage.getActivityResult(data).getUri();
            // A crop started from the shaped-photo dialog goes back to that dialog instead of to a
            // frame slot.
            if (FrameCropDialog.iscrop_dialog) {
                FrameCropDialog.SetSelectImage(uri);
            } else {
                ImageView[] slots = {editLayoutId.addimage_1, editLayoutId.addimage_2, editLayoutId.addimage_3};
                // ISClickFrame counts from 1: the values 1, 2 and 3 pick addimage_1, addimage_2
                // and addimage_3, and any other value throws ArrayIndexOutOfBoundsException.
                slots[EditLayoutId.ISClickFrame - 1].setImageURI(uri);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so an older instance destroyed after a newer one
        // has started does not wipe the newer reference.
        if (editActivity == this) {
            editActivity = null;
        }
    }
}
