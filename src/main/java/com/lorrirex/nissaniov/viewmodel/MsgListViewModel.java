/*
 * Loads one message category page by page into `rowsList` for a refreshable list. `setType` picks
 * the category index, sets the matching empty-state text and loads the first page, unless the app
 * is in experience mode, where it only shows the empty state. `load` asks for page `pageIndex + 1`
 * of category `type + 1` and appends the rows. `refresh` resets paging and bumps `generation`, so
 * answers to earlier requests are ignored.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.lorrirex.nissaniov.model.Response.ListResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.api.HomeApi;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MsgListViewModel extends BaseRefreshViewModel {

    public final static String Type = "Type";
    public final static int[] Types = {6, 1, 3, 2};

    public final ObservableBoolean isNoData = new ObservableBoolean(false);
    /**
     * Indexed by the same 0–5 `type` value as `titles`; `setType` reads `noDataContents[type]`, so
     * any type outside 0–5 throws ArrayIndexOutOfBoundsException.
     */
    public final static String[] noDataContents =
            {
                    "呀~还没有任何系统消息哦~",
                    "呀~还没有任何其它消息哦~",
                    "呀~还没有任何车辆状态提醒哦~",
                    "呀~还没有任何保养提醒哦~",
                    "呀~还没有任何车门被非法打开提醒消息哦~",
                    "呀~还没有任何客户服务提醒消息哦~"
            };
    public final static String[] titles = {"系统消息",  "其它消息", "车辆状态", "维修保养","车门被非法打开提醒","客户服务"};

    public final ObservableField<String> noDataContent = new ObservableField<>(noDataContents[1]);

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean canLoadMore = new ObservableBoolean(true);

    public List<ListResponse.Rows> rowsList = new ArrayList<>();

    private int pageIndex;
    private int pages = 1;

    private int type;
    private boolean isNoMore = false;//为true时说明数据被加载完了
    private boolean isRefreshing = false;//为true时，说明正在刷新数据，请求成功后要clear集合，不能add
    /**
     * Raised by each refresh; every request captures it, and callbacks carrying an older value do
     * nothing, so a stale page cannot be added to a refreshed list.
     */
    private int generation = 0;

    public void setType(int type) {
        this.type = type;
        noDataContent.set(noDataContents[type]);
        if (Constants.cache.isExperience) {
            isNoData.set(true);
        } else {
            load();
        }
    }

    @Override
    public void refresh() {
        // `isLoading` is cleared too, so the new load is not blocked by a request still in flight
        // from before the refresh.
        pageIndex = 0;
        pages = 1;
        isNoMore = false;
        isRefreshing = true;
        canLoadMore.set(true);//支持加载更多
        generation++;
        isLoading.set(false);
        load();
    }

    @Override
    public void load() {
        if (isNoMore) return;
        // `pages` starts at 1 so the first call requests. For example, after a response with pages
        // 3, the next two calls fetch pages 2 and 3, and the call after that marks the end.
        if (pageIndex >= pages) {
            canLoadMore.set(false);
            isLoading.set(false);
            isNoMore = true;
        } else {
            //还剩有数据
            if (!isLoading.get()) {//没有正在加载
                isLoading.set(true);
                final int requestGeneration = generation;
                if (!Constants.cache.isExperience) {
                    // The server's category and page numbers are 1-based: type 0 with pageIndex 0
                    // asks for category 1, page 1.
                    request(HomeApi.list(type + 1, pageIndex + 1),
                            new BaseObserver<ListResponse>() {

                                @Override
                                protected void onSuccess(ListResponse listResponse) {
                                    if (requestGeneration != generation) return;
                                    // A pages value of 0 means the category is empty; paging stops
                                    // and the empty state is shown.
                                    if (listResponse.pages == 0) {//返回空列表时，没有数据
                                        isNoMore = true;
                                        isNoData.set(true);
                                        canLoadMore.set(false);
                                    } else {
                                        // Old rows are cleared only when the first response after
                                        // a refresh arrives, so the previous list stays visible
                                        // until then.
                                        if (isRefreshing) {
                                            rowsList.clear();
                                            isRefreshing = false;
                                        }
                                        isNoData.set(false);
                                        rowsList.addAll(listResponse.rows);
                                        pages = listResponse.pages;
                                        pageIndex++;
                                    }
                                }

                                @Override
                                protected void onFinished() {
                                    // Only the current generation may clear the flag; after a
                                    // refresh the newer request owns it.
                                    if (requestGeneration == generation) isLoading.set(false);
                                }
                            }
                    );
                }

            }

        }
    }
}
