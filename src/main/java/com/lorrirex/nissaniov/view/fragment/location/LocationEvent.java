/*
 * String constants naming location-page actions: click finish, open the address chooser, my
 * address, the car address and the fence.
 */
package com.lorrirex.nissaniov.view.fragment.location;

public class LocationEvent {

    public  static final String CLICKFINISH="**clickfinish**";
    public  static final String OPENCHOICEADDRESS="**openchoiceaddress**";
    public static final String OPENMYADDRESS="**openmyaddress**";
    public static final String OPENCARADDRESS="**opencaraddress**"; //打开车位置地址
    public static final String OPENFENCE="**openfence**";
}
