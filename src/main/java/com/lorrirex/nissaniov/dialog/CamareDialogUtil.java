/*
 * Shows a list dialog that offers the camera or the photo album and passes the tapped choice to
 * the ClickCallBack given at construction. The negative button only dismisses the dialog.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 选择拍照或从相册选取图片的对话框
 */
public class CamareDialogUtil {

    private final Activity activity;
    private final ClickCallBack clickCallBack;

    public CamareDialogUtil(Activity activity, ClickCallBack clickCallBack) {
        this.activity = activity;
        this.clickCallBack = clickCallBack;
    }

    public void showChoiseDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed first, so a null callback just closes the list
                        // without doing anything else.
                        if (clickCallBack == null) {
                            return;
                        }
                        // which is the index into the items array above: 0 is the camera entry,
                        // and any other index (here only 1) is the album entry.
                        if (which == 0) {
                            clickCallBack.doCamare();
                        } else {
                            clickCallBack.doPicture();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public interface ClickCallBack {
        void doCamare();

        void doPicture();
    }
}
