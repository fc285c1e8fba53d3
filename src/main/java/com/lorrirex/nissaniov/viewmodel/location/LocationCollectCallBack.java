/*
 * Declares no methods, so implementing it adds a type but requires no behaviour.
 */
package com.lorrirex.nissaniov.viewmodel.location;

public interface LocationCollectCallBack {
}
