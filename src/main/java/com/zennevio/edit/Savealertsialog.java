/*
 * Shows the editor's confirmation dialogs and its overflow menu. The save and delete dialogs act
 * on static state held by other screens: EditActivity.editActivity, WriteText.weitetextview and
 * GalleryExample.createdimagepath. The popup menu passes rate, share and privacy choices to
 * RateShare. Deleting a creation removes the file and its list entry, then notifies the adapter
 * and rescans the gallery.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.RateShare;
import com.evderix.mycreation.GalleryExample;
import com.evderix.mycreation.ShowMyCreation;
import com.evderix.valentine.day.frames.R;

public class Savealertsialog {

      static int addcount = 0;
      SaveImage saveImage;

      public void ShowSaveAlertOnBackPress(final Activity  ac){
          saveImage =new SaveImage();
          new AlertDialog.Builder(ac)
                  .setMessage("Do want to save ?")
                  .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          // Saving runs only while an EditActivity instance is stored in the
                          // static field; otherwise Yes just closes the dialog and the activity
                          // stays open.
                          if(EditActivity.editActivity!=null){
                              EditActivity.editActivity.saveImage();
                          }

                      }
                  })
                  .setNegativeButton("No", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        // No discards the edit by finishing the activity without saving.
                        ac.finish();
                      }
                  }).show();
      }

      public static void Dellete_image_text_Alert(final Activity ac, final boolean isimage){
          new AlertDialog.Builder(ac)
                  .setMessage("Do want to delete ?")
                  .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          // isimage picks the target: true deletes through
                          // AddimageLayoutId.Delete_Image, and false hides the current text view
                          // and clears the static reference, so later edits do not act on the
                          // removed view.
                          if(isimage) {
                              AddimageLayoutId.Delete_Image();
                          }else if(WriteText.weitetextview!=null){
                              WriteText.weitetextview.setVisibility(View.GONE);
                              WriteText.weitetextview = null;
                          }

                      }
                  })
                  .setNegativeButton("No", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.cancel();

                      }
                  }).show();
      }



      public void MoreOptionPoup(View view, final  Activity ac){

          PopupMenu popup = new PopupMenu(ac, view);
          MenuInflater inflater = popup.getMenuInflater();
          inflater.inflate(R.menu.moreoption, popup.getMenu());
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  if(item.getItemId() == R.id.rate){
                      RateShare.reteapp(ac);
                  }else if(item.getItemId() == R.id.shareApp){
                      RateShare.shareapp(ac);
                  }else if(item.getItemId()==R.id.pp){
                      RateShare.openprivacyPolice(ac);
                  }
                  // Returning true marks every item as handled, including items that match none of
                  // the ids.
                  return  true;
              }
          });
          popup.show();
      }


    public void Delete_MyCreation(final Activity  ac, final int pos){
        saveImage =new SaveImage();
        new AlertDialog.Builder(ac)
                .setMessage("Do want to delete image?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A NO_POSITION value skips the deletion entirely, but full_add below
                        // still runs.
                        if(pos != RecyclerView.NO_POSITION){
                            // Element 0 of the stored array is read as the file path, before the
                            // entry is removed.
                            String  deletedpath = GalleryExample.createdimagepath.get(pos)[0];
                            FolderUtility.DeleteFiles(deletedpath);
                            // The entry is removed by the array object found at pos; the adapter
                            // is then told about pos and the gallery is rescanned for the old
                            // path.
                            GalleryExample.createdimagepath.remove(GalleryExample.createdimagepath.get(pos));
                            ShowMyCreation.nodifieAdpter(pos);
                            FolderUtility.ScaneGallery(ac, deletedpath,true);
                        }
                        MenuScreenActivity.full_add(ac);

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both buttons end with full_add, so it runs whether or not the user
                        // deletes.
                        MenuScreenActivity.full_add(ac);

                    }
                }).show();
    }
  }
