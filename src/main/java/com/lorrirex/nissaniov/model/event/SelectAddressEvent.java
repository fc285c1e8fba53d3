package com.lorrirex.nissaniov.model.event;

import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;

/**
 * Bundles a LocationSearchModel and a FavoriteAddress that are handed over together; the
 * constructor stores both references as given, without null checks, so a reader must test each one
 * before use. Either can later be swapped out through its setter.
 */
public class SelectAddressEvent {
    LocationSearchModel model;
    FavoriteAddress favoriteAddress;

    public SelectAddressEvent(LocationSearchModel model, FavoriteAddress favoriteAddress) {
        this.model = model;
        this.favoriteAddress = favoriteAddress;
    }

    public FavoriteAddress getFavoriteAddress() {
        return favoriteAddress;
    }

    public void setFavoriteAddress(FavoriteAddress favoriteAddress) {
        this.favoriteAddress = favoriteAddress;
    }

    public LocationSearchModel getModel() {
        return model;
    }

    public void setModel(LocationSearchModel model) {
        this.model = model;
    }
}
