/*
 * Carries two int values, homeSet and compantSet, which the constructor always sets together; each
 * can be changed afterwards through its own setter.
 */
package com.lorrirex.nissaniov.model.event;

public class AddressChangeEvent {
    private int homeSet;
    /**
     * The spelling compantSet is carried into getCompantSet and setCompantSet.
     */
    private int compantSet;
    public AddressChangeEvent(int homeSet,int compantSet) {
        this.homeSet=homeSet;
        this.compantSet=compantSet;
    }

    public int getHomeSet() {
        return homeSet;
    }

    public void setHomeSet(int homeSet) {
        this.homeSet = homeSet;
    }

    public int getCompantSet() {
        return compantSet;
    }

    public void setCompantSet(int compantSet) {
        this.compantSet = compantSet;
    }
}
