/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish.video;

public interface VideoListener {
	void onVideoCompleted();
}
