// Stand-in for previewlibrary (com.previewlibrary; not served by any registry here), written from
// the app's calls.
package com.previewlibrary.enitity;

/** An image to preview (the package name keeps the library's spelling). */
public interface IThumbViewInfo {
    /** Path or URL of the image. */
    String getUrl();
}
