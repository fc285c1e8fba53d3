/*
 * Shows a text row whose click posts a Bundle with the given tag and text on RxBus, so a
 * subscriber can tell which row was tapped.
 */
package com.lorrirex.nissaniov.item;

import android.os.Bundle;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.rx.RxBus;

public class TextItem extends BaseItem {
    String text;
    public TextItem(String text,String tag) {
        // The listener captures the constructor arguments, so later changes to the text field do
        // not affect what is posted.
        setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("texttag", tag);
            bundle.putString("text",text);
            RxBus.getDefault().post(bundle);
        });
        this.text=text;
    }

    @Override
    public int getLayout() {
        return R.layout.text_item;
    }
   public String getText(){
        return text;
   }
}
