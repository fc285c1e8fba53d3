// Stand-in for the AMap (Gaode) navigation SDK: TrafficFacilityInfo, a type in the navigation
// listener's callbacks; the stand-in navigator never sends one.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
