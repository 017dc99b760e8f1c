// Stand-in for the 3387 SDK; see README.md.
package com.thee.operate.api;

public interface TheeDataListener<T> {
    void onResult(boolean isSuccess, int resultCode, String message, T data);
}
