/*
 * Shows the given text as a short toast in the given context.
 */
package com.lanvedor.utility;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {

    public static void ShowToastNullText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
