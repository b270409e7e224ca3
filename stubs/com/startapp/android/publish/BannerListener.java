/* Stand-in for the StartApp SDK, which no registry serves: only what this library calls. */
package com.startapp.android.publish;

import android.view.View;

public interface BannerListener {
	void onReceiveAd(View banner);
	void onFailedToReceiveAd(View banner);
	void onClick(View banner);
}
