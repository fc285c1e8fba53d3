// Stand-in for the Umeng share SDK: an entry of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
