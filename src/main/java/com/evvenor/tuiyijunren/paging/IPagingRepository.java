/*
 * Two asynchronous loads, a refresh and a next-page fetch, each reporting its result through the
 * given PagingResponseCallback.
 */
package com.evvenor.tuiyijunren.paging;

import java.util.Map;

public interface IPagingRepository<T> {
    void refreshAsync(Map<String, Object> requestArguments, PagingResponseCallback<T> responseCallback);
    void nextPageAsync(Map<String, Object> requestArguments, PagingResponseCallback<T> responseCallback);
}
