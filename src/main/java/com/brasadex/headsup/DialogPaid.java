/*
 * Shows an alert with the category name as title, its price and two buttons, Buy and Cancel. Buy
 * calls Billing.purchase. A true result stores a per-category flag in the app's private shared
 * preferences, and anything else shows a toast. Cancel has no listener and only closes the dialog.
 */
package com.brasadex.headsup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Offers a locked category for its price. A paid answer from Billing sets the "<name>_paid" flag
 * that CategoryAdapter reads.
 */
public class DialogPaid {

    public void showDialog(final Activity activity, int price, final String categoryName) {
        new AlertDialog.Builder(activity)
                .setTitle(categoryName)
                .setMessage("Price: " + price)
                .setPositiveButton("Buy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Billing.purchase(categoryName)) {
                            // The key is the name plus "_paid", for example "Animation
                            // Movies_paid". It uses the same preferences file and key that
                            // DialogPaidTest reads. apply writes asynchronously.
                            activity.getSharedPreferences("com.brasadex.headsup", Context.MODE_PRIVATE)
                                    .edit().putBoolean(categoryName + "_paid", true).apply();
                        } else {
                            Toast.makeText(activity, "Nothing was bought", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
