// Stand-in for the AMap (Gaode) search SDK: POI search over the stand-in POI list (keyword match,
// within the bound if set, nearest first, paged by the query); the answer (code 1000) reaches
// the listener on the main thread. The listener may be set after the search is started.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.List;

/**
 * The query's category and city are ignored, since the search here matches by keyword and the
 * optional bound only, while the AMap SDK filters by both.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                List<PoiItem> all = StandInData.search(query.getQueryString(),
                        bound == null ? null : bound.getCenter(), bound == null ? 0 : bound.getRange());
                int size = Math.max(1, query.getPageSize());
                int from = Math.max(0, (Math.max(1, query.getPageNum()) - 1) * size);
                ArrayList<PoiItem> page = new ArrayList<>();
                for (int i = from; i < all.size() && i < from + size; i++) {
                    page.add(all.get(i));
                }
                listener.onPoiSearched(new PoiResult(query, page, (all.size() + size - 1) / size),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void searchPOIIdAsyn(final String poiId) {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                for (PoiItem item : StandInData.pois()) {
                    if (item.getPoiId().equals(poiId)) {
                        listener.onPoiItemSearched(item, AMapException.CODE_AMAP_SUCCESS);
                        return;
                    }
                }
                // Unknown id: no item and a code other than success.
                listener.onPoiItemSearched(null, 1900);
            }
        });
    }
}
