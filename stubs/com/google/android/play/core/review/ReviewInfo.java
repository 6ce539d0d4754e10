// Stand-in for Play Core's review API (the Play Store's review service is not on these machines).
package com.google.android.play.core.review;

public class ReviewInfo {
}
