package com.lorrirex.nissaniov.model.event;

import android.os.Bundle;

/**
 * 步行路线查询结果，Bundle 中 "WalkRouteResult" 为路线
 */
public class NaviRouteSearchEvent {
    public NaviRouteSearchEvent(Bundle bundle) {
    }
}
