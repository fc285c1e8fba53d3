/*
 * Holds the string tags that name the location-related fragments, such as a tag given to
 * changeFragment. Each constant is a distinct literal, so a tag can be matched by value.
 */
package com.lorrirex.nissaniov.view.fragment;

/**
 * fragment tag管理类
 */

public class FragmentTag {
    public static final String LOCATIONCOLLECTFRAGMENT="**LocationCollectFragment**";
    public static final String CARLOCATIONFRAGMENT="**CarLocationFragment**";
    public static final String MYLOCATIONFRAGMENT="**MyLocationFragment**";
    public static final String GEOGRAPHYFENCEFRAGMENT="**GeographyFenceFragment**";
    public static final String STARTNAVIFRAGMENT="**StartNaviFragment**";
    public static final String LOCATIONSELECTFRAGMENT="**LocationSelectFragment**";
    public static final String WALKNAVIFRAGMENT="**WalkNaviFragment**";
    public static final String TRACECARFRAGMENT="**TraceCarFragment**";

}
