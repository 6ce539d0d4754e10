// Stand-in for Play Core's review API (the Play Store's review service is not on these machines):
// the request gives a ReviewInfo and the flow completes without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    /**
     * Never fails here, unlike Play Core's.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null);
    }
}
