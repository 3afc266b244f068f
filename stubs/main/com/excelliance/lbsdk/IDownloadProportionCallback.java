// Stand-in for the LeBian resource-download SDK (no update server here): progress callback.
package com.excelliance.lbsdk;

public interface IDownloadProportionCallback {
	void onDownloadProportion(int progress);
}
