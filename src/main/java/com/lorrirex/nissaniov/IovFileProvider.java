package com.lorrirex.nissaniov;

import android.support.v4.content.FileProvider;

// A class of its own: the platform tells providers apart by class, so the second authority (com.lorrirex.iov.fileprovider) needs one.
public class IovFileProvider extends FileProvider {
}
