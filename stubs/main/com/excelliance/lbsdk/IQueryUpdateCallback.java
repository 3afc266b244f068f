// Stand-in for the LeBian resource-download SDK (no update server here): update query callback.
package com.excelliance.lbsdk;

public interface IQueryUpdateCallback {
	void onUpdateResult(int statusCode);
}
