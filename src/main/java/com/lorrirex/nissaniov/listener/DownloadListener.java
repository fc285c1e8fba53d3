/*
 * Empty interface that declares no methods, so implementers owe nothing.
 */
package com.lorrirex.nissaniov.listener;

public interface DownloadListener {

}
