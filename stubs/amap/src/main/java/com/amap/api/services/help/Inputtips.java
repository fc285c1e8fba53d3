// Stand-in for the AMap (Gaode) search SDK: input tips from the stand-in POI list (keyword match,
// nearest to the query location first); the answer (code 1000) reaches the listener on the main
// thread.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                List<Tip> tips = new ArrayList<>();
                for (PoiItem item : StandInData.search(query.getKeyword(), query.getLocation(), 0)) {
                    tips.add(new Tip(item.getPoiId(), item.getTitle(), item.getProvinceName() + item.getCityName()
                            + item.getAdName(), item.getSnippet(), item.getLatLonPoint()));
                }
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
