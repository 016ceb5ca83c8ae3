/*
 * Reports a transfer's progress: bytes done, bytes in all, and whether it has ended.
 */
package io.agora.frame.http.progress;

public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes, boolean done);
}
