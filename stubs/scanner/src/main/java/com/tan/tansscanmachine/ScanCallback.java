// Stand-in for the QR scanner library: receives the text of a scanned code.
package com.tan.tansscanmachine;

public interface ScanCallback {
    void onResult(String result);
}
