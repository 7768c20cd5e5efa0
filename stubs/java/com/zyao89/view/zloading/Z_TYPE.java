// Stand-in for ZLoading (com.zyao89:zloading), not served by any registry here; written from the
// app's calls. The kind of spinner a ZLoadingDialog shows.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    ROTATE_CIRCLE
}
