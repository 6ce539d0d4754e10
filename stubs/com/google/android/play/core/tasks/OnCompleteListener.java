// Stand-in for Play Core's tasks (the Play Store's review service is not on these machines).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
