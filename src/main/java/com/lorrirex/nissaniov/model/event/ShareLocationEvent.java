package com.lorrirex.nissaniov.model.event;

import com.lorrirex.nissaniov.model.location.LocationShareModel;

public class ShareLocationEvent {

    /**
     * Public field with no accessors; readers use it directly and can also reassign it.
     */
    public LocationShareModel locationShareModel;

    public ShareLocationEvent(LocationShareModel locationShareModel) {
        this.locationShareModel = locationShareModel;
    }
}
