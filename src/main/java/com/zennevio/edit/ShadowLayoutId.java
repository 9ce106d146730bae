/*
 * Builds and drives the shadow editor panel: three SeekBars for X offset, Y offset and radius plus
 * a ColorSeekBar, which together edit the shadow of the text view held in WriteText.weitetextview.
 * GetShadowId must run first, because it looks up every view and creates the fallback
 * ShadowDetails that the other methods use; shadoelayoutButtonclick then attaches the listeners.
 * The seek bar and colour listeners find the selected text's entry in the shared static list
 * ShadowDetails.shadowdetails through getIteampo, store the changed value with UpdateShadowiteam
 * and redraw with SetShadowOnText. SetShadowVaulrInSeekbar goes the other way, loading a stored
 * entry back into the controls.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.valentine.day.frames.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class ShadowLayoutId {
    Activity mActivity;
    ColorSeekBar colorSeekBar;
    TextOptionLayoutId editingLayoutId;
    /**
     * Fallback details created fresh in GetShadowId; the listeners draw with its values when the
     * selected text has no entry in ShadowDetails.shadowdetails.
     */
    ShadowDetails shadowDetails;
    SeekBar seekbarX, seekbarY, seekbarRadious;
    /**
     * Root of the included shadow controls; the seek bars and colour bar are looked up inside it
     * rather than in the whole activity.
     */
    View shadow_View;
    /**
     * The container that Hide_Unhide_shadow_Layout shows or hides.
     */
    RelativeLayout shadow_Viewrelativelayout;
    ImageView cutbutton;

    /**
     * Must be called before shadoelayoutButtonclick or SetShadowVaulrInSeekbar, because it assigns
     * the views and the fallback ShadowDetails that both use; until then those fields are null.
     */
    public void GetShadowId(Activity mActivity) {
        shadowDetails = new ShadowDetails();
        this.mActivity = mActivity;
        shadow_View = (mActivity.findViewById(R.id.includeshadowlayout));
        cutbutton = mActivity.findViewById(R.id.cutbutton_shadow);
        seekbarX = shadow_View.findViewById(R.id.sx);
        seekbarY = shadow_View.findViewById(R.id.sy);
        seekbarRadious = shadow_View.findViewById(R.id.sr);
        colorSeekBar = shadow_View.findViewById(R.id.colorSlider);
        shadow_Viewrelativelayout = (RelativeLayout) mActivity.findViewById(R.id.shadowlayout_main);

        // weightx is ten percent of ScreenDimension.getWeight: a value of 1080 gives 1080 / 100.0
        // * 10 = 108.0, which moves the close button 108 px to the left and sets a 108 px right
        // margin on the panel.
        double weightx = (ScreenDimension.getWeight(mActivity) / 100.0) * 10;
        cutbutton.setX((int) -weightx);
        // The panel starts hidden and stays so until Hide_Unhide_shadow_Layout(true) is called.
        Hide_Unhide_shadow_Layout(false);

        // The controls wrap their content in width and get a fixed height of 110 dp converted to
        // pixels for this device, with a 20 px left margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                (int) ImageSizeUtility.convertDpToPixel(110, mActivity));
        params.setMargins(20, 0, (int) weightx, 0);
        shadow_View.setLayoutParams(params);
    }

    /**
     * Every value listener reads WriteText.weitetextview when its event fires, so it acts on
     * whichever text is selected when the bar moves, not the one selected when the listeners were
     * attached.
     */
    public void shadoelayoutButtonclick(final TextOptionLayoutId editingLayoutId) {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing swaps panels: the shadow controls go away and the editing options layout
                // is shown in their place.
                Hide_Unhide_shadow_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

        seekbarX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress becomes the new X, while colour, Y, radius and colour-bar position are
                // copied from the stored entry, so only X changes. fromUser is not checked, so
                // this also runs when SetShadowVaulrInSeekbar calls setProgress.
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    // This local shadowDetails hides the field, so both the update and the redraw
                    // act on the stored list entry.
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            progress, shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), pos, shadowDetails.getColorbarPossition());
                    // The redraw reads the getters after UpdateShadowiteam, so it draws whatever
                    // the update stored for this entry.
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                } else {
                    // No stored entry for this text: the text is only redrawn with the fallback
                    // field's values and nothing is written to the list.
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touch start and stop repeat the same update but take the value from
                // seekBar.getProgress(), so the entry holds the bar's value at the start and at
                // the end of a drag.
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            seekBar.getProgress(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), pos, shadowDetails.getColorbarPossition());
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                } else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            seekBar.getProgress(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), pos, shadowDetails.getColorbarPossition());
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                } else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }
        });


        seekbarY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same pattern for Y: progress replaces the Y argument and the other values come
                // from the stored entry.
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), progress, shadowDetails.getShadowRadious(), pos, shadowDetails.getColorbarPossition());
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), seekBar.getProgress(), shadowDetails.getShadowRadious(), pos, shadowDetails.getColorbarPossition());
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                } else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), seekBar.getProgress(), shadowDetails.getShadowRadious(), pos, shadowDetails.getColorbarPossition());
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }
        });


        seekbarRadious.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same pattern for the radius: progress replaces the radius argument and X, Y and
                // colour come from the stored entry.
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), progress, pos, shadowDetails.getColorbarPossition());
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                } else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // This handler checks for a selected text before the lookup; with none selected it
                // does nothing.
                if (WriteText.weitetextview != null) {
                    int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                    if (pos != -1) {
                        ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                        shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                                shadowDetails.getShadowX(), shadowDetails.getShadowY(), seekBar.getProgress(), pos, shadowDetails.getColorbarPossition());
                        shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                                shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), seekBar.getProgress(), pos, shadowDetails.getColorbarPossition());
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                } else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }
        });

        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                // The colour and its bar position are both stored; the alpha bar position is not
                // used.
                int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
                // color replaces the colour argument and colorBarPosition replaces the stored bar
                // position, which SetShadowVaulrInSeekbar later passes to setColorBarPosition to
                // put the slider back where it was.
                if (pos != -1) {
                    ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
                    shadowDetails.UpdateShadowiteam(shadowDetails, WriteText.weitetextview,
                            color, shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), pos, colorBarPosition);
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                } else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(),
                            shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel also takes no space in the layout.
     */
    public void Hide_Unhide_shadow_Layout(boolean ishow) {
        if (ishow) {
            shadow_Viewrelativelayout.setVisibility(View.VISIBLE);
        } else {
            shadow_Viewrelativelayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the selected text's stored shadow into the controls, or zeroes them when it has none.
     * Setting a progress that differs from the current one fires that bar's onProgressChanged,
     * which stores and redraws the value, so the controls and the entry stay in step.
     */
    public void SetShadowVaulrInSeekbar(TextView textView) {
        int pos = ShadowDetails.getIteampo(WriteText.weitetextview);
        if (pos != -1) {
            ShadowDetails shadowDetails = ShadowDetails.shadowdetails.get(pos);
            // Each setProgress fires an update that copies the other fields from the entry, so
            // loading one bar leaves the stored values of the others unchanged.
            seekbarRadious.setProgress(shadowDetails.getShadowRadious());
            seekbarX.setProgress(shadowDetails.getShadowX());
            seekbarY.setProgress(shadowDetails.getShadowY());
            colorSeekBar.setColorBarPosition(shadowDetails.getColorbarPossition());

        } else {
            // A text without an entry shows all four controls at 0; the listener calls this
            // triggers find no entry, so nothing is stored.
            seekbarRadious.setProgress(0);
            seekbarX.setProgress(0);
            seekbarY.setProgress(0);
            colorSeekBar.setColorBarPosition(0);
        }
    }

}
